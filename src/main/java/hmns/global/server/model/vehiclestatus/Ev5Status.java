/*
 * Holds a set of charging-related readings, mostly nullable Integer codes plus three nested
 * objects, as plain mutable state with matching getters and setters and no logic between them. A
 * null field means the value was never set, and unboxing a null Integer or Double getter result
 * into a primitive throws NullPointerException. Setters keep the object references they are handed
 * rather than copies, so callers sharing a nested object see each other's changes. Every one of
 * the eleven fields appears in toString.
 */
package hmns.global.server.model.vehiclestatus;

import hmns.global.server.model.mqtt.BatteryPreCondition;
import hmns.global.server.model.mqtt.DischargeLimitation;
import hmns.global.server.model.mqtt.EnergyInformation;

public class Ev5Status {

    private BatteryPreCondition batteryPreCondition;

    /**
     * The three before-completion alarm fields and completeAlarmOff are separate Integer codes;
     * this class neither ties them together nor checks their range.
     */
    private Integer completeAlarmBefore10min;

    private Integer completeAlarmBefore20min;

    private Integer completeAlarmBefore30min;

    private Integer completeAlarmOff;
    private DischargeLimitation dischargeLimitation;
    private Integer electricCurrentLevel;
    private EnergyInformation energyInformation;

    /**
     * Boxed Double, so a missing reading stays null instead of becoming 0.0.
     */
    private Double realTimePower;

    /**
     * sequenceDetails and sequenceSubCode are stored independently; neither is derived from the
     * other.
     */
    private Integer sequenceDetails;

    private Integer sequenceSubCode;


    public BatteryPreCondition getBatteryPreCondition() {
        return batteryPreCondition;
    }

    public Integer getCompleteAlarmBefore10min() {
        return completeAlarmBefore10min;
    }

    public Integer getCompleteAlarmBefore20min() {
        return completeAlarmBefore20min;
    }

    public Integer getCompleteAlarmBefore30min() {
        return completeAlarmBefore30min;
    }

    public Integer getCompleteAlarmOff() {
        return completeAlarmOff;
    }

    public DischargeLimitation getDischargeLimitation() {
        return dischargeLimitation;
    }

    public Integer getElectricCurrentLevel() {
        return electricCurrentLevel;
    }

    public EnergyInformation getEnergyInformation() {
        return energyInformation;
    }

    public Double getRealTimePower() {
        return realTimePower;
    }

    public Integer getSequenceDetails() {
        return sequenceDetails;
    }

    public Integer getSequenceSubCode() {
        return sequenceSubCode;
    }

    public void setBatteryPreCondition(BatteryPreCondition batteryPreCondition) {
        this.batteryPreCondition = batteryPreCondition;
    }

    public void setCompleteAlarmBefore10min(Integer completeAlarmBefore10min) {
        this.completeAlarmBefore10min = completeAlarmBefore10min;
    }

    public void setCompleteAlarmBefore20min(Integer completeAlarmBefore20min) {
        this.completeAlarmBefore20min = completeAlarmBefore20min;
    }

    public void setCompleteAlarmBefore30min(Integer completeAlarmBefore30min) {
        this.completeAlarmBefore30min = completeAlarmBefore30min;
    }

    public void setCompleteAlarmOff(Integer completeAlarmOff) {
        this.completeAlarmOff = completeAlarmOff;
    }

    public void setDischargeLimitation(DischargeLimitation dischargeLimitation) {
        this.dischargeLimitation = dischargeLimitation;
    }

    public void setElectricCurrentLevel(Integer electricCurrentLevel) {
        this.electricCurrentLevel = electricCurrentLevel;
    }

    public void setEnergyInformation(EnergyInformation energyInformation) {
        this.energyInformation = energyInformation;
    }

    public void setRealTimePower(Double realTimePower) {
        this.realTimePower = realTimePower;
    }

    public void setSequenceDetails(Integer sequenceDetails) {
        this.sequenceDetails = sequenceDetails;
    }

    public void setSequenceSubCode(Integer sequenceSubCode) {
        this.sequenceSubCode = sequenceSubCode;
    }

    @Override
    public String toString() {
        // The text starts with EvStatus rather than this class's name, and batteryPreCondition is
        // printed under the label batteryPreConditionStatus, so searches of logged output must use
        // those strings.
        return "EvStatus{" +
                "dischargeLimitation=" + getDischargeLimitation() +
                ", batteryPreConditionStatus=" + getBatteryPreCondition() +
                ", sequenceDetails=" + getSequenceDetails() +
                ", sequenceSubCode=" + getSequenceSubCode() +
                ", energyInformation=" + getEnergyInformation() +
                ", completeAlarmOff=" + getCompleteAlarmOff() +
                ", completeAlarmBefore30min=" + getCompleteAlarmBefore30min() +
                ", completeAlarmBefore20min=" + getCompleteAlarmBefore20min() +
                ", completeAlarmBefore10min=" + getCompleteAlarmBefore10min() +
                ", electricCurrentLevel=" + getElectricCurrentLevel() +
                ", realTimePower=" + getRealTimePower() +
                '}';
    }
}

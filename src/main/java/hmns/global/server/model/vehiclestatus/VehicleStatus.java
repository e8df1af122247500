/*
 * Holds one snapshot of a vehicle's reported state as a mutable bean, with nested static classes
 * grouping battery, door, window, tire lamp, seat, air and lamp wiring readings. Boxed fields stay
 * null until set, so callers can tell a missing reading from a value, while primitive fields fall
 * back to false or 0. The NotNull getters create an empty nested object on first call and store
 * it, so callers can fill nested values in place through chained calls; the plain getters and
 * toString never create anything. A few nested classes derive answers from their stored values:
 * all-closed checks for doors and windows, range checks for window values, and warning checks for
 * the lamp groups.
 */
package hmns.global.server.model.vehiclestatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Distance;
import hmns.global.server.model.buildtincam.BltnInfo;
import hmns.global.server.model.mqtt.AverageFuelEconomy;

import java.util.Date;
import java.util.List;

public class VehicleStatus {
    /**
     * Primitive, so a new object reads false and an unset value cannot be told from false;
     * doorLock and engine behave the same way.
     */
    private boolean acc;
    @Expose
    @SerializedName("airCleaning")
    private AirCleaning airCleaning;
    /**
     * Null means never set: hasAlviFenOn reports that, isAlviFenOn reads it as false, and the
     * boolean setter can only store TRUE or FALSE.
     */
    private Boolean alviFenOn;
    private AirTemp airTemp;
    private AverageFuelEconomy averageFuelEconomy;
    private Battery battery;
    @SerializedName("bltnInfo")
    private BltnInfo bltnInfo;
    @Expose
    @SerializedName("breakOilStatus")
    private Boolean breakOilStatus;
    private String chargeMode;
    @Expose
    @SerializedName("defrost")
    private Boolean defrost;
    private boolean doorLock;
    private DoorOpen doorOpen;
    private Distance dte;
    private boolean engine;
    @Expose
    @SerializedName("engineOilStatus")
    private Boolean engineOilStatus;
    private EvStatus evStatus;
    /**
     * Sits beside evStatus and fcevStatus; each has its own lazy getter and none is derived from
     * another.
     */
    private Ev5Status ev5Status;
    private FcevStatus fcevStatus;
    private Integer frontWindowHeat;
    /**
     * Integer, null until reported; this class puts no bounds on the value.
     */
    private Integer fuelLevel;
    private Integer hazardStatus;
    @Expose
    @SerializedName("hoodOpen")
    private Boolean hoodOpen;
    @Expose
    @SerializedName("ign1")
    private Boolean ign1;
    @Expose
    @SerializedName("ign3")
    private Boolean ign3;
    private LampWireStatus lampWireStatus;
    @Expose
    @SerializedName("lowFuelLight")
    private Boolean lowFuelLight;
    private SeatHeaterVent seatHeaterVentState;
    private Integer sideBackWindowHeat;
    @Expose
    @SerializedName("sleepModeCheck")
    private Boolean sleepModeCheck;
    private Boolean smartKeyBatteryWarning;
    /**
     * Unlike battery, evStatus or the window fields, statusOfAIR, doorOpen, airTemp and
     * tirePressureLamp have no NotNull getter, so callers build and set them before filling them.
     */
    private StatusOfAIR statusOfAIR;
    private Integer steerWheelHeat;
    private Integer steerWheelHeatStep2;
    @Expose
    @SerializedName("sunroofOpen")
    private Boolean sunroofOpen;
    private Integer tailLampStatus;
    /**
     * java.util.Date is mutable and getTime returns this same reference, so a caller that changes
     * the returned Date changes this snapshot too.
     */
    private Date time;
    private TirePressureLamp tirePressureLamp;
    @Expose
    @SerializedName("transCond")
    private Boolean transCond;
    /**
     * Boxed, and isTrunkOpen returns the Boolean as is, so using that result directly in an if or
     * with ! throws NullPointerException when the value was never set.
     */
    private Boolean trunkOpen;
    @Expose
    @SerializedName("washerFluidStatus")
    private Boolean washerFluidStatus;
    private WindowOpen windowOpen;
    /**
     * Shares the WindowOpen type with windowOpen, so both carry the Window and Window2 checks;
     * which set of checks applies is chosen by the caller, not by the field.
     */
    private WindowOpen windowOpen2;

    public AirCleaning getAirCleaning() {
        return airCleaning;
    }

    public AirTemp getAirTemp() {
        return airTemp;
    }

    public AverageFuelEconomy getAverageFuelEconomy() {
        return averageFuelEconomy;
    }

    public Battery getBattery() {
        return battery;
    }

    /**
     * Creates an empty Battery only when none is stored and keeps it, so after this call
     * getBattery no longer returns null and toString prints the new object. Calling it just to
     * read therefore changes this snapshot.
     */
    public Battery getBatteryNotNull() {
        if (battery == null) {
            battery = new Battery();
        }
        return battery;
    }

    public BltnInfo getBltnInfo() {
        return bltnInfo;
    }

    /**
     * Same lazy pattern as getBatteryNotNull; once created, the BltnInfo stays until setBltnInfo
     * replaces it, including with null.
     */
    public BltnInfo getBltnInfoNotNull() {
        if (bltnInfo == null) {
            bltnInfo = new BltnInfo();
        }
        return bltnInfo;
    }

    public Boolean getBreakOilStatus() {
        return breakOilStatus;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public Boolean getDefrost() {
        return defrost;
    }

    public DoorOpen getDoorOpen() {
        return doorOpen;
    }

    public Distance getDte() {
        return dte;
    }

    public Boolean getEngineOilStatus() {
        return engineOilStatus;
    }

    public Ev5Status getEv5Status() {
        return ev5Status;
    }

    /**
     * Creates and stores an Ev5Status on first use; evStatus and fcevStatus are separate fields,
     * so filling one never creates the others.
     */
    public Ev5Status getEv5StatusNotNull() {
        if (ev5Status == null) {
            ev5Status = new Ev5Status();
        }
        return ev5Status;
    }

    public EvStatus getEvStatus() {
        return evStatus;
    }

    /**
     * Returns the stored EvStatus unchanged when one exists, so repeated calls hand back the same
     * object and values set through it accumulate.
     */
    public EvStatus getEvStatusNotNull() {
        if (evStatus == null) {
            evStatus = new EvStatus();
        }
        return evStatus;
    }

    public FcevStatus getFcevStatus() {
        return fcevStatus;
    }

    /**
     * A fresh FcevStatus is created only when the field is null; a value set earlier through
     * setFcevStatus is returned as is.
     */
    public FcevStatus getFcevStatusNotNull() {
        if (fcevStatus == null) {
            fcevStatus = new FcevStatus();
        }
        return fcevStatus;
    }

    public Integer getFrontWindowHeat() {
        return frontWindowHeat;
    }

    public Integer getFuelLevel() {
        return fuelLevel;
    }

    public Integer getHazardStatus() {
        return hazardStatus;
    }

    public Boolean getHoodOpen() {
        return hoodOpen;
    }

    public Boolean getIgn1() {
        return ign1;
    }

    public Boolean getIgn3() {
        return ign3;
    }

    public LampWireStatus getLampWireStatus() {
        return lampWireStatus;
    }

    /**
     * Returns the stored object, so nested NotNull calls chain:
     * getLampWireStatusNotNull().getHeadLampNotNull() builds both levels on the first call and
     * reuses them on later ones.
     */
    public LampWireStatus getLampWireStatusNotNull() {
        if (lampWireStatus == null) {
            lampWireStatus = new LampWireStatus();
        }
        return lampWireStatus;
    }

    public Boolean getLowFuelLight() {
        return lowFuelLight;
    }

    public SeatHeaterVent getSeatHeaterVentState() {
        return seatHeaterVentState;
    }

    /**
     * A created SeatHeaterVent has every seat heat state at 0, because those fields are int, and
     * every armrest value null, because those are Integer.
     */
    public SeatHeaterVent getSeatHeaterVentStateNotNull() {
        if (seatHeaterVentState == null) {
            seatHeaterVentState = new SeatHeaterVent();
        }
        return seatHeaterVentState;
    }

    public Integer getSideBackWindowHeat() {
        return sideBackWindowHeat;
    }

    public Boolean getSleepModeCheck() {
        return sleepModeCheck;
    }

    public Boolean getSmartKeyBatteryWarning() {
        return smartKeyBatteryWarning;
    }

    public StatusOfAIR getStatusOfAIR() {
        return statusOfAIR;
    }

    public Integer getSteerWheelHeat() {
        return steerWheelHeat;
    }

    public Integer getSteerWheelHeatStep2() {
        return steerWheelHeatStep2;
    }

    public Boolean getSunroofOpen() {
        return sunroofOpen;
    }

    public Integer getTailLampStatus() {
        return tailLampStatus;
    }

    public Date getTime() {
        return time;
    }

    public TirePressureLamp getTirePressureLamp() {
        return tirePressureLamp;
    }

    public Boolean getTransCond() {
        return transCond;
    }

    public Boolean getWasherFluidStatus() {
        return washerFluidStatus;
    }

    public WindowOpen getWindowOpen() {
        return windowOpen;
    }

    public WindowOpen getWindowOpen2() {
        return windowOpen2;
    }

    /**
     * A created WindowOpen has all four sides at 0 (CLOSED), so isWindowAllClosed,
     * isWindowAllInvalid and isWindow2AllInvalid all return true until a side is set.
     */
    public WindowOpen getWindowOpen2NotNull() {
        if (windowOpen2 == null) {
            windowOpen2 = new WindowOpen();
        }
        return windowOpen2;
    }

    /**
     * Independent of getWindowOpen2NotNull: creating one of the two window objects never creates
     * the other.
     */
    public WindowOpen getWindowOpenNotNull() {
        if (windowOpen == null) {
            windowOpen = new WindowOpen();
        }
        return windowOpen;
    }

    /**
     * False until setAlviFenOn has run once, and true from then on, whatever value was passed.
     */
    public boolean hasAlviFenOn() {
        return alviFenOn != null;
    }

    public boolean isAcc() {
        return acc;
    }

    /**
     * Unset reads as false. Callers that must tell "off" from "not reported" check hasAlviFenOn
     * first.
     */
    public boolean isAlviFenOn() {
        return alviFenOn != null ? alviFenOn : false;
    }

    public boolean isDoorLock() {
        return doorLock;
    }

    public boolean isEngine() {
        return engine;
    }

    public Boolean isTrunkOpen() {
        return trunkOpen;
    }

    public void setAcc(boolean acc) {
        this.acc = acc;
    }

    public void setAirCleaning(AirCleaning airCleaning) {
        this.airCleaning = airCleaning;
    }

    /**
     * The primitive is autoboxed, so this class offers no way to reset alviFenOn to null.
     */
    public void setAlviFenOn(boolean alviFenOn) {
        this.alviFenOn = alviFenOn;
    }

    public void setAirTemp(AirTemp airTemp) {
        this.airTemp = airTemp;
    }

    public void setAverageFuelEconomy(AverageFuelEconomy averageFuelEconomy) {
        this.averageFuelEconomy = averageFuelEconomy;
    }

    /**
     * Replaces the stored object outright; passing null undoes an earlier getBatteryNotNull, and
     * the next NotNull call then creates a fresh empty Battery.
     */
    public void setBattery(Battery battery) {
        this.battery = battery;
    }

    public void setBltnInfo(BltnInfo bltnInfo) {
        this.bltnInfo = bltnInfo;
    }

    public void setBreakOilStatus(Boolean breakOilStatus) {
        this.breakOilStatus = breakOilStatus;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public void setDefrost(Boolean defrost) {
        this.defrost = defrost;
    }

    public void setDoorLock(boolean doorLock) {
        this.doorLock = doorLock;
    }

    public void setDoorOpen(DoorOpen doorOpen) {
        this.doorOpen = doorOpen;
    }

    public void setDte(Distance dte) {
        this.dte = dte;
    }

    public void setEngine(boolean engine) {
        this.engine = engine;
    }

    public void setEngineOilStatus(Boolean engineOilStatus) {
        this.engineOilStatus = engineOilStatus;
    }

    public void setEv5Status(Ev5Status ev5Status) {
        this.ev5Status = ev5Status;
    }

    public void setEvStatus(EvStatus evStatus) {
        this.evStatus = evStatus;
    }

    public void setFcevStatus(FcevStatus fcevStatus) {
        this.fcevStatus = fcevStatus;
    }

    public void setFrontWindowHeat(Integer frontWindowHeat) {
        this.frontWindowHeat = frontWindowHeat;
    }

    public void setFuelLevel(Integer fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setHazardStatus(Integer hazardStatus) {
        this.hazardStatus = hazardStatus;
    }

    public void setHoodOpen(Boolean hoodOpen) {
        this.hoodOpen = hoodOpen;
    }

    public void setIgn1(Boolean ign1) {
        this.ign1 = ign1;
    }

    public void setIgn3(Boolean ign3) {
        this.ign3 = ign3;
    }

    public void setLampWireStatus(LampWireStatus lampWireStatus) {
        this.lampWireStatus = lampWireStatus;
    }

    public void setLowFuelLight(Boolean lowFuelLight) {
        this.lowFuelLight = lowFuelLight;
    }

    public void setSeatHeaterVentState(SeatHeaterVent seatHeaterVentState) {
        this.seatHeaterVentState = seatHeaterVentState;
    }

    public void setSideBackWindowHeat(Integer sideBackWindowHeat) {
        this.sideBackWindowHeat = sideBackWindowHeat;
    }

    public void setSleepModeCheck(Boolean sleepModeCheck) {
        this.sleepModeCheck = sleepModeCheck;
    }

    public void setSmartKeyBatteryWarning(Boolean smartKeyBatteryWarning) {
        this.smartKeyBatteryWarning = smartKeyBatteryWarning;
    }

    public void setStatusOfAIR(StatusOfAIR statusOfAIR) {
        this.statusOfAIR = statusOfAIR;
    }

    public void setSteerWheelHeat(Integer steerWheelHeat) {
        this.steerWheelHeat = steerWheelHeat;
    }

    public void setSteerWheelHeatStep2(Integer steerWheelHeatStep2) {
        this.steerWheelHeatStep2 = steerWheelHeatStep2;
    }

    public void setSunroofOpen(Boolean sunroofOpen) {
        this.sunroofOpen = sunroofOpen;
    }

    public void setTailLampStatus(Integer tailLampStatus) {
        this.tailLampStatus = tailLampStatus;
    }

    /**
     * Stores the caller's Date itself, so later changes to that Date show in this snapshot.
     */
    public void setTime(Date time) {
        this.time = time;
    }

    public void setTirePressureLamp(TirePressureLamp tirePressureLamp) {
        this.tirePressureLamp = tirePressureLamp;
    }

    public void setTransCond(Boolean transCond) {
        this.transCond = transCond;
    }

    public void setTrunkOpen(Boolean trunkOpen) {
        this.trunkOpen = trunkOpen;
    }

    public void setWasherFluidStatus(Boolean washerFluidStatus) {
        this.washerFluidStatus = washerFluidStatus;
    }

    public void setWindowOpen(WindowOpen windowOpen) {
        this.windowOpen = windowOpen;
    }

    public void setWindowOpen2(WindowOpen windowOpen2) {
        this.windowOpen2 = windowOpen2;
    }

    /**
     * Lists fields in its own order, not declaration order, and leaves out ev5Status,
     * frontWindowHeat and steerWheelHeatStep2, so those values never show in this text.
     */
    @Override
    public String toString() {
        // Unset alviFenOn prints false, unset primitives print false, and other unset fields print
        // null. Battery and LampWireStatus define no toString, so they print as type name and hash
        // code. Because the plain getters are used, printing never creates objects.
        return "VehicleStatus{" +
                "alviFenOn=" + isAlviFenOn() +
                ", engine=" + isEngine() +
                ", doorLock=" + isDoorLock() +
                ", doorOpen=" + getDoorOpen() +
                ", trunkOpen=" + isTrunkOpen() +
                ", airTemp=" + getAirTemp() +
                ", defrost=" + getDefrost() +
                ", lowFuelLight=" + getLowFuelLight() +
                ", acc=" + isAcc() +
                ", chargeMode=" + getChargeMode() +
                ", evStatus=" + getEvStatus() +
                ", ign1=" + getIgn1() +
                ", ign3=" + getIgn3() +
                ", hoodOpen=" + getHoodOpen() +
                ", transCond=" + getTransCond() +
                ", steerWheelHeat=" + getSteerWheelHeat() +
                ", sideBackWindowHeat=" + getSideBackWindowHeat() +
                ", dte=" + getDte() +
                ", tirePressureLamp=" + getTirePressureLamp() +
                ", seatHeaterVentState=" + getSeatHeaterVentState() +
                ", battery=" + getBattery() +
                ", sunroofOpen=" + getSunroofOpen() +
                ", lampWireStatus=" + getLampWireStatus() +
                ", windowOpen=" + getWindowOpen() +
                ", windowOpen2=" + getWindowOpen2() +
                ", smartKeyBatteryWarning=" + getSmartKeyBatteryWarning() +
                ", fuelLevel=" + getFuelLevel() +
                ", washerFluidStatus=" + getWasherFluidStatus() +
                ", breakOilStatus=" + getBreakOilStatus() +
                ", engineOilStatus=" + getEngineOilStatus() +
                ", sleepModeCheck=" + getSleepModeCheck() +
                ", statusOfAIR=" + getStatusOfAIR() +
                ", fcevStatus=" + getFcevStatus() +
                ", time=" + getTime() +
                ", tailLampStatus=" + getTailLampStatus() +
                ", hazardStatus=" + getHazardStatus() +
                ", airCleaning=" + getAirCleaning() +
                ", averageFuelEconomy=" + getAverageFuelEconomy() +
                ", zalvoNo" + getBltnInfo() +
                "}";

    }

    /**
     * Battery readings; batSoc and batState are Integer, so null means not reported, and the shown
     * code applies no range to either.
     */
    public static class Battery {
        private BatSignalReferenceValue batSignalReferenceValue;
        private Integer batSoc;
        private Integer batState;

        public BatSignalReferenceValue getBatSignalReferenceValue() {
            return batSignalReferenceValue;
        }

        /**
         * Lazily creates and keeps the nested holder, the same pattern as the outer NotNull
         * getters, so getBatteryNotNull().getBatSignalReferenceValueNotNull() fills both levels.
         */
        public BatSignalReferenceValue getBatSignalReferenceValueNotNull() {
            if (batSignalReferenceValue == null) {
                batSignalReferenceValue = new BatSignalReferenceValue();
            }
            return batSignalReferenceValue;
        }

        public Integer getBatSoc() {
            return batSoc;
        }

        public Integer getBatState() {
            return batState;
        }

        public void setBatSignalReferenceValue(BatSignalReferenceValue batSignalReferenceValue) {
            this.batSignalReferenceValue = batSignalReferenceValue;
        }

        public void setBatSoc(Integer batSoc) {
            this.batSoc = batSoc;
        }

        public void setBatState(Integer batState) {
            this.batState = batState;
        }

        /**
         * Two boxed values kept beside the battery readings; nothing in this class compares them
         * with batSoc or batState.
         */
        public static class BatSignalReferenceValue {
            private Integer batAlert;
            private Integer batWarning;

            public Integer getBatAlert() {
                return batAlert;
            }

            public Integer getBatWarning() {
                return batWarning;
            }

            public void setBatAlert(Integer batAlert) {
                this.batAlert = batAlert;
            }

            public void setBatWarning(Integer batWarning) {
                this.batWarning = batWarning;
            }
        }
    }

    /**
     * Door states as primitive ints; since ints default to 0, which equals CLOSED, a new DoorOpen
     * reads as all closed before any setter runs.
     */
    public static class DoorOpen {

        public static final int CLOSED = 0;
        public static final int OPENED = 1;

        private int backLeft;
        private int backRight;
        private int frontLeft;
        private int frontRight;

        public int getBackLeft() {
            return backLeft;
        }

        public int getBackRight() {
            return backRight;
        }

        public int getFrontLeft() {
            return frontLeft;
        }

        public int getFrontRight() {
            return frontRight;
        }

        /**
         * True only when all four sides equal CLOSED; any other value counts as not closed, not
         * only OPENED. Example: frontLeft=1 with the others 0 gives false, and frontLeft=5 with
         * the others 0 also gives false.
         */
        public boolean isAllClosed() {
            return getFrontLeft() == CLOSED
                    && getFrontRight() == CLOSED
                    && getBackLeft() == CLOSED
                    && getBackRight() == CLOSED;
        }

        public void setBackLeft(int backLeft) {
            this.backLeft = backLeft;
        }

        public void setBackRight(int backRight) {
            this.backRight = backRight;
        }

        public void setFrontLeft(int frontLeft) {
            this.frontLeft = frontLeft;
        }

        public void setFrontRight(int frontRight) {
            this.frontRight = frontRight;
        }

        /**
         * Prints front sides before back sides, unlike the field order, and prints raw ints rather
         * than constant names.
         */
        @Override
        public String toString() {
            return "Door{" +
                    "frontLeft=" + getFrontLeft() +
                    ", frontRight=" + getFrontRight() +
                    ", backLeft=" + getBackLeft() +
                    ", backRight=" + getBackRight() +
                    "}";
        }

    }

    /**
     * Immutable: all five fields are final and set only by the constructor, so a changed lamp
     * state means building a new object and passing it to setTirePressureLamp.
     */
    public static class TirePressureLamp {

        /**
         * Name the values 0 and 1; the fields are Integer, so a lamp may also be null when not
         * reported.
         */
        public static final int WARN_OFF = 0;
        public static final int WARN_ON = 1;

        private final Integer tirePressureLampAll;
        private final Integer tirePressureLampFL;
        private final Integer tirePressureLampFR;
        private final Integer tirePressureLampRL;
        private final Integer tirePressureLampRR;

        /**
         * Arguments are taken by position as All, FL, FR, RL, RR; for example new
         * TirePressureLamp(1, 0, 1, 0, 0) stores 1 for All and FR and 0 for the rest, and swapping
         * two arguments of the same type still compiles.
         */
        public TirePressureLamp(Integer tirePressureLampAll, Integer tirePressureLampFL, Integer tirePressureLampFR,
                                Integer tirePressureLampRL, Integer tirePressureLampRR) {
            this.tirePressureLampAll = tirePressureLampAll;
            this.tirePressureLampFL = tirePressureLampFL;
            this.tirePressureLampFR = tirePressureLampFR;
            this.tirePressureLampRL = tirePressureLampRL;
            this.tirePressureLampRR = tirePressureLampRR;
        }

        public Integer getTirePressureLampAll() {
            return tirePressureLampAll;
        }

        public Integer getTirePressureLampFL() {
            return tirePressureLampFL;
        }

        public Integer getTirePressureLampFR() {
            return tirePressureLampFR;
        }

        public Integer getTirePressureLampRL() {
            return tirePressureLampRL;
        }

        public Integer getTirePressureLampRR() {
            return tirePressureLampRR;
        }

        @Override
        public String toString() {
            return "TirePressureLamp{" +
                    "tirePressureLampAll=" + getTirePressureLampAll() +
                    ", tirePressureLampFL=" + getTirePressureLampFL() +
                    ", tirePressureLampFR=" + getTirePressureLampFR() +
                    ", tirePressureLampRL=" + getTirePressureLampRL() +
                    ", tirePressureLampRR=" + getTirePressureLampRR() +
                    "}";
        }
    }

    /**
     * Seat heat states are int and default to 0, so an unreported seat reads 0; armrest values are
     * Integer and stay null until set.
     */
    public static class SeatHeaterVent {

        private int astSeatHeatState;
        private int drvSeatHeatState;
        private Integer flArmRest;
        private int flSeatHeatState;
        private Integer frArmRest;
        private int frSeatHeatState;
        private Integer rlArmRest;
        private int rlSeatHeatState;
        private Integer rrArmRest;
        private int rrSeatHeatState;

        public int getAstSeatHeatState() {
            return astSeatHeatState;
        }

        public int getDrvSeatHeatState() {
            return drvSeatHeatState;
        }

        public Integer getFlArmRest() {
            return flArmRest;
        }

        public int getFlSeatHeatState() {
            return flSeatHeatState;
        }

        public Integer getFrArmRest() {
            return frArmRest;
        }

        public int getFrSeatHeatState() {
            return frSeatHeatState;
        }

        public Integer getRlArmRest() {
            return rlArmRest;
        }

        public int getRlSeatHeatState() {
            return rlSeatHeatState;
        }

        public Integer getRrArmRest() {
            return rrArmRest;
        }

        public int getRrSeatHeatState() {
            return rrSeatHeatState;
        }

        public void setAstSeatHeatState(int astSeatHeatState) {
            this.astSeatHeatState = astSeatHeatState;
        }

        public void setDrvSeatHeatState(int drvSeatHeatState) {
            this.drvSeatHeatState = drvSeatHeatState;
        }

        public void setFlArmRest(Integer flArmRest) {
            this.flArmRest = flArmRest;
        }

        public void setFlSeatHeatState(int flSeatHeatState) {
            this.flSeatHeatState = flSeatHeatState;
        }

        public void setFrArmRest(Integer frArmRest) {
            this.frArmRest = frArmRest;
        }

        public void setFrSeatHeatState(int frSeatHeatState) {
            this.frSeatHeatState = frSeatHeatState;
        }

        public void setRlArmRest(Integer rlArmRest) {
            this.rlArmRest = rlArmRest;
        }

        public void setRlSeatHeatState(int rlSeatHeatState) {
            this.rlSeatHeatState = rlSeatHeatState;
        }

        public void setRrArmRest(Integer rrArmRest) {
            this.rrArmRest = rrArmRest;
        }

        public void setRrSeatHeatState(int rrSeatHeatState) {
            this.rrSeatHeatState = rrSeatHeatState;
        }

        /**
         * Prints drvSeatHeatState and astSeatHeatState first, then the four seats, then the four
         * armrests; a null armrest prints as null.
         */
        @Override
        public String toString() {
            return "SeatHeaterVent{" +
                    "drvSeatHeatState=" + getDrvSeatHeatState() +
                    ", astSeatHeatState=" + getAstSeatHeatState() +
                    ", flSeatHeatState=" + getFlSeatHeatState() +
                    ", frSeatHeatState=" + getFrSeatHeatState() +
                    ", rlSeatHeatState=" + getRlSeatHeatState() +
                    ", rrSeatHeatState=" + getRrSeatHeatState() +
                    ", flArmRest=" + getFlArmRest() +
                    ", frArmRest=" + getFrArmRest() +
                    ", rlArmRest=" + getRlArmRest() +
                    ", rrArmRest=" + getRrArmRest() +
                    "}";
        }
    }

    /**
     * One value per window side as a primitive int, so a new object reads 0 everywhere. Two
     * families of checks share it: the Window methods accept only 0 and 1, and the Window2 methods
     * accept 0 through 3.
     */
    public static class WindowOpen {

        public static final int CLOSED = 0;
        public static final int OPENED = 1;

        // window2
        public static final int OPENED_2 = 2;
        public static final int OPENED_3 = 3;

        private int backLeft;
        private int backRight;
        private int frontLeft;
        private int frontRight;

        public int getBackLeft() {
            return backLeft;
        }

        public int getBackRight() {
            return backRight;
        }

        public int getFrontLeft() {
            return frontLeft;
        }

        public int getFrontRight() {
            return frontRight;
        }

        /**
         * True only when all four sides pass isWindow2InvalidValue, that is, each holds 0, 1, 2 or
         * 3. Example: frontLeft=2 with the others 0 gives true, and frontLeft=4 with the others 0
         * gives false.
         */
        public boolean isWindow2AllInvalid() {
            return isWindow2InvalidValue(getFrontLeft())
                    && isWindow2InvalidValue(getFrontRight())
                    && isWindow2InvalidValue(getBackLeft())
                    && isWindow2InvalidValue(getBackRight());
        }

        /**
         * Depends only on its argument, not on the stored sides: returns true for 0, 1, 2 or 3 and
         * false for any other int, such as -1 or 4.
         */
        public boolean isWindow2InvalidValue(int i) {
            return (i == CLOSED) || (i == OPENED) || (i == OPENED_2) || (i == OPENED_3);
        }

        /**
         * Depends only on the argument: 1, 2 and 3 count as opened; 0 and any value outside 0 to 3
         * give false.
         */
        public boolean isWindow2Opened(int i) {
            return (i == OPENED) || (i == OPENED_2) || (i == OPENED_3);
        }

        /**
         * True only when all four sides equal CLOSED; a side holding 2 or 3 counts as not closed
         * here as well.
         */
        public boolean isWindowAllClosed() {
            return getFrontLeft() == CLOSED
                    && getFrontRight() == CLOSED
                    && getBackLeft() == CLOSED
                    && getBackRight() == CLOSED;
        }

        /**
         * Stricter than isWindow2AllInvalid: each side must be 0 or 1. Example: frontLeft=2 with
         * the others 0 gives false here but true from isWindow2AllInvalid.
         */
        public boolean isWindowAllInvalid() {
            return isWindowInvalidValue(getFrontLeft())
                    && isWindowInvalidValue(getFrontRight())
                    && isWindowInvalidValue(getBackLeft())
                    && isWindowInvalidValue(getBackRight());
        }

        /**
         * Depends only on the argument: true for 0 or 1, false for everything else, including 2
         * and 3.
         */
        public boolean isWindowInvalidValue(int i) {
            return (i == CLOSED) || (i == OPENED);
        }

        /**
         * Only exactly 1 counts as opened; 2 and 3 return false here, although isWindow2Opened
         * returns true for them.
         */
        public boolean isWindowOpened(int i) {
            return i == OPENED;
        }

        public void setBackLeft(int backLeft) {
            this.backLeft = backLeft;
        }

        public void setBackRight(int backRight) {
            this.backRight = backRight;
        }

        public void setFrontLeft(int frontLeft) {
            this.frontLeft = frontLeft;
        }

        public void setFrontRight(int frontRight) {
            this.frontRight = frontRight;
        }

        /**
         * Prints raw ints in front-then-back order; the text is the same whichever of the two
         * range checks the values pass.
         */
        @Override
        public String toString() {
            return "Window{" +
                    "frontLeft=" + getFrontLeft() +
                    ", frontRight=" + getFrontRight() +
                    ", backLeft=" + getBackLeft() +
                    ", backRight=" + getBackRight() +
                    "}";
        }
    }

    /**
     * Air readings: airfilter is int and defaults to 0, time is kept as a String rather than the
     * Date used by the outer class, and value is a list of Integer readings.
     */
    public static class StatusOfAIR {
        private int airfilter;
        private String time;
        private List<Integer> value;

        public int getAirfilter() {
            return airfilter;
        }

        public String getTime() {
            return time;
        }

        public List<Integer> getValue() {
            return value;
        }

        public void setAirfilter(int airfilter) {
            this.airfilter = airfilter;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getValue and toString; a null list is stored and printed as null.
         */
        public void setValue(List<Integer> value) {
            this.value = value;
        }

        /**
         * Prints value first, then airfilter and time; an unset list or time prints as null.
         */
        @Override
        public String toString() {
            return "StatusOfAIR{" +
                    "value=" + getValue() +
                    ", airfilter=" + getAirfilter() +
                    ", time=" + getTime() +
                    "}";
        }
    }

    /**
     * Groups three lamp families; each has its own hasWarning, and this class combines none of
     * them, so a caller checks each group separately.
     */
    public static class LampWireStatus {
        private HeadLamp headLamp;
        private StopLamp stopLamp;
        private TurnSignalLamp turnSignalLamp;

        public HeadLamp getHeadLamp() {
            return headLamp;
        }

        /**
         * Creates and keeps a HeadLamp whose seven flags are all null, so hasWarning on it returns
         * false until a flag is set to TRUE.
         */
        public HeadLamp getHeadLampNotNull() {
            if (headLamp == null) {
                headLamp = new HeadLamp();
            }
            return headLamp;
        }

        public StopLamp getStopLamp() {
            return stopLamp;
        }

        /**
         * A created StopLamp has three null flags, so its hasWarning starts out false.
         */
        public StopLamp getStopLampNotNull() {
            if (stopLamp == null) {
                stopLamp = new StopLamp();
            }
            return stopLamp;
        }

        public TurnSignalLamp getTurnSignalLamp() {
            return turnSignalLamp;
        }

        /**
         * A created TurnSignalLamp has five null flags; hasWarning stays false until one of them
         * is set to TRUE.
         */
        public TurnSignalLamp getTurnSignalLampNotNull() {
            if (turnSignalLamp == null) {
                turnSignalLamp = new TurnSignalLamp();
            }
            return turnSignalLamp;
        }

        public void setHeadLamp(HeadLamp headLamp) {
            this.headLamp = headLamp;
        }

        public void setStopLamp(StopLamp stopLamp) {
            this.stopLamp = stopLamp;
        }

        public void setTurnSignalLamp(TurnSignalLamp turnSignalLamp) {
            this.turnSignalLamp = turnSignalLamp;
        }
    }

    /**
     * 전조등
     */
    public static class HeadLamp {

        /**
         * All seven flags are Boolean, so null marks a reading that was not reported, and
         * hasWarning treats it like FALSE.
         */
        private Boolean headLampStatus;
        private Boolean leftBifuncLamp;
        private Boolean leftHighLamp;
        private Boolean leftLowLamp;
        private Boolean rightBifuncLamp;
        private Boolean rightHighLamp;
        private Boolean rightLowLamp;

        public Boolean getHeadLampStatus() {
            return headLampStatus;
        }

        public Boolean getLeftBifuncLamp() {
            return leftBifuncLamp;
        }

        public Boolean getLeftHighLamp() {
            return leftHighLamp;
        }

        public Boolean getLeftLowLamp() {
            return leftLowLamp;
        }

        public Boolean getRightBifuncLamp() {
            return rightBifuncLamp;
        }

        public Boolean getRightHighLamp() {
            return rightHighLamp;
        }

        public Boolean getRightLowLamp() {
            return rightLowLamp;
        }

        /**
         * True as soon as any of the seven flags is TRUE, checking in order and stopping at the
         * first hit; each null check runs before unboxing, so a null flag cannot throw. Example:
         * only rightHighLamp=TRUE with the rest null gives true, while all null or all FALSE gives
         * false.
         */
        public boolean hasWarning() {
            return (getHeadLampStatus() != null && getHeadLampStatus())
                    || (getLeftLowLamp() != null && getLeftLowLamp())
                    || (getRightLowLamp() != null && getRightLowLamp())
                    || (getLeftHighLamp() != null && getLeftHighLamp())
                    || (getRightHighLamp() != null && getRightHighLamp())
                    || (getLeftBifuncLamp() != null && getLeftBifuncLamp())
                    || (getRightBifuncLamp() != null && getRightBifuncLamp());
        }

        public void setHeadLampStatus(Boolean headLampStatus) {
            this.headLampStatus = headLampStatus;
        }

        public void setLeftBifuncLamp(Boolean leftBifuncLamp) {
            this.leftBifuncLamp = leftBifuncLamp;
        }

        public void setLeftHighLamp(Boolean leftHighLamp) {
            this.leftHighLamp = leftHighLamp;
        }

        public void setLeftLowLamp(Boolean leftLowLamp) {
            this.leftLowLamp = leftLowLamp;
        }

        public void setRightBifuncLamp(Boolean rightBifuncLamp) {
            this.rightBifuncLamp = rightBifuncLamp;
        }

        public void setRightHighLamp(Boolean rightHighLamp) {
            this.rightHighLamp = rightHighLamp;
        }

        public void setRightLowLamp(Boolean rightLowLamp) {
            this.rightLowLamp = rightLowLamp;
        }
    }

    /**
     * 정지등
     */
    public static class StopLamp {

        /**
         * Three Boolean flags; null means not reported and counts as no warning in hasWarning.
         */
        private Boolean leftLamp;
        private Boolean rightLamp;
        private Boolean stopLampStatus;

        public Boolean getLeftLamp() {
            return leftLamp;
        }

        public Boolean getRightLamp() {
            return rightLamp;
        }

        public Boolean getStopLampStatus() {
            return stopLampStatus;
        }

        /**
         * True when stopLampStatus, leftLamp or rightLamp is TRUE. Example: leftLamp=TRUE with the
         * others null gives true, while leftLamp=FALSE, rightLamp=null and stopLampStatus=null
         * gives false.
         */
        public boolean hasWarning() {
            return (getStopLampStatus() != null && getStopLampStatus())
                    || (getLeftLamp() != null && getLeftLamp())
                    || (getRightLamp() != null && getRightLamp());
        }

        public void setLeftLamp(Boolean leftLamp) {
            this.leftLamp = leftLamp;
        }

        public void setRightLamp(Boolean rightLamp) {
            this.rightLamp = rightLamp;
        }

        public void setStopLampStatus(Boolean stopLampStatus) {
            this.stopLampStatus = stopLampStatus;
        }
    }

    /**
     * 방향지시등
     */
    public static class TurnSignalLamp {

        /**
         * Five Boolean flags; null means not reported, and hasWarning treats it as FALSE.
         */
        private Boolean leftFrontLamp;
        private Boolean leftRearLamp;
        private Boolean rightFrontLamp;
        private Boolean rightRearLamp;
        private Boolean turnSignalLampStatus;

        public Boolean getLeftFrontLamp() {
            return leftFrontLamp;
        }

        public Boolean getLeftRearLamp() {
            return leftRearLamp;
        }

        public Boolean getRightFrontLamp() {
            return rightFrontLamp;
        }

        public Boolean getRightRearLamp() {
            return rightRearLamp;
        }

        public Boolean getTurnSignalLampStatus() {
            return turnSignalLampStatus;
        }

        /**
         * True when any of the five flags is TRUE; only TRUE counts, so a group of nulls and FALSE
         * values gives false. Example: turnSignalLampStatus=FALSE and rightRearLamp=TRUE gives
         * true, reached on the last check.
         */
        public boolean hasWarning() {
            return (getTurnSignalLampStatus() != null && getTurnSignalLampStatus())
                    || (getLeftFrontLamp() != null && getLeftFrontLamp())
                    || (getRightFrontLamp() != null && getRightFrontLamp())
                    || (getLeftRearLamp() != null && getLeftRearLamp())
                    || (getRightRearLamp() != null && getRightRearLamp());
        }

        public void setLeftFrontLamp(Boolean leftFrontLamp) {
            this.leftFrontLamp = leftFrontLamp;
        }

        public void setLeftRearLamp(Boolean leftRearLamp) {
            this.leftRearLamp = leftRearLamp;
        }

        public void setRightFrontLamp(Boolean rightFrontLamp) {
            this.rightFrontLamp = rightFrontLamp;
        }

        public void setRightRearLamp(Boolean rightRearLamp) {
            this.rightRearLamp = rightRearLamp;
        }

        public void setTurnSignalLampStatus(Boolean turnSignalLampStatus) {
            this.turnSignalLampStatus = turnSignalLampStatus;
        }

    }
}

/*
 * Holds thirteen on/off notification switches for vehicle events. Gson maps each one to a JSON key
 * ending in NotiYn that differs from its Java name. copy builds a separate instance field by
 * field, so editing the copy leaves the source unchanged. A default-constructed instance has every
 * switch off, and toString lists all thirteen flags in declaration order.
 */
package hmns.global.server.model.setting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Also Serializable, so the object can pass through Java serialization, which works on the field
 * names and ignores the Gson keys.
 */
public class PushSetting implements Serializable {
    /**
     * Renaming a field leaves the JSON unchanged, while editing a SerializedName value changes the
     * key that is read and written.
     */
    @SerializedName("rcNotiYn")
    private boolean      remoteControlEnabled;
    @SerializedName("vsNotiYn")
    private boolean      vehicleStatusEnabled;
    @SerializedName("batteryNotiYn")
    private boolean      batteryEnabled;
    @SerializedName("burglarNotiYn")
    private boolean      burglarEnabled;
    /**
     * The HVAC and charge switches come in start and end pairs, and each half of a pair has its
     * own key and flag.
     */
    @SerializedName("evhvacStartNotiYn")
    private boolean      evHvacStartEnabled;
    @SerializedName("evhvacEndNotiYn")
    private boolean      evHvacEndEnabled;
    @SerializedName("evchargeStartNotiYn")
    private boolean      evChargeStartEnabled;
    @SerializedName("evchargeEndNotiYn")
    private boolean      evChargeEndEnabled;
    @SerializedName("passengerNotiYn")
    private boolean      rearPassengerEnabled;
    @SerializedName("idleNotiYn")
    private boolean      vehicleIdleEnabled;
    @SerializedName("valetNotiYn")
    private boolean      valetModeEnabled;
    /**
     * Read from and written to the JSON key fdgNotiYn.
     */
    @SerializedName("fdgNotiYn")
    private boolean      lastDestinationEnabled;
    /**
     * Read from and written to the JSON key shockNotiYn.
     */
    @SerializedName("shockNotiYn")
    private boolean      dvrsEnabled;

    /**
     * Copies every flag through the public getters and setters. A field added to the class must
     * also be added here, or the copy will leave it false.
     */
    public PushSetting copy() {
        // Starts from the implicit no-argument constructor, where every flag is false until the
        // copies below set it.
        PushSetting setting = new PushSetting();
        setting.setRemoteControlEnabled(this.isRemoteControlEnabled());
        setting.setVehicleStatusEnabled(this.isVehicleStatusEnabled());
        setting.setBatteryEnabled(this.isBatteryEnabled());
        setting.setBurglarEnabled(this.isBurglarEnabled());
        setting.setEvHvacStartEnabled(this.isEvHvacStartEnabled());
        setting.setEvHvacEndEnabled(this.isEvHvacEndEnabled());
        setting.setEvChargeStartEnabled(this.isEvChargeStartEnabled());
        setting.setEvChargeEndEnabled(this.isEvChargeEndEnabled());
        setting.setRearPassengerEnabled(this.isRearPassengerEnabled());
        setting.setVehicleIdleEnabled(this.isVehicleIdleEnabled());
        setting.setValetModeEnabled(this.isValetModeEnabled());
        setting.setLastDestinationEnabled(this.isLastDestinationEnabled());
        // This last copy, with the twelve lines above it, covers all thirteen fields.
        setting.setDvrsEnabled(this.isDvrsEnabled());

        return setting;
    }

    public boolean isBatteryEnabled() {
        return batteryEnabled;
    }

    public boolean isBurglarEnabled() {
        return burglarEnabled;
    }

    public boolean isDvrsEnabled() {
        return dvrsEnabled;
    }

    public boolean isEvChargeEndEnabled() {
        return evChargeEndEnabled;
    }

    public boolean isEvChargeStartEnabled() {
        return evChargeStartEnabled;
    }

    public boolean isEvHvacEndEnabled() {
        return evHvacEndEnabled;
    }

    public boolean isEvHvacStartEnabled() {
        return evHvacStartEnabled;
    }

    public boolean isLastDestinationEnabled() {
        return lastDestinationEnabled;
    }

    public boolean isRearPassengerEnabled() {
        return rearPassengerEnabled;
    }

    public boolean isRemoteControlEnabled() {
        return remoteControlEnabled;
    }

    public boolean isValetModeEnabled() {
        return valetModeEnabled;
    }

    public boolean isVehicleIdleEnabled() {
        return vehicleIdleEnabled;
    }

    public boolean isVehicleStatusEnabled() {
        return vehicleStatusEnabled;
    }

    public void setBatteryEnabled(boolean batteryEnabled) {
        this.batteryEnabled = batteryEnabled;
    }

    public void setBurglarEnabled(boolean burglarEnabled) {
        this.burglarEnabled = burglarEnabled;
    }

    public void setDvrsEnabled(boolean dvrsEnabled) {
        this.dvrsEnabled = dvrsEnabled;
    }

    public void setEvChargeEndEnabled(boolean evChargeEndEnabled) {
        this.evChargeEndEnabled = evChargeEndEnabled;
    }

    public void setEvChargeStartEnabled(boolean evChargeStartEnabled) {
        this.evChargeStartEnabled = evChargeStartEnabled;
    }

    public void setEvHvacEndEnabled(boolean evHvacEndEnabled) {
        this.evHvacEndEnabled = evHvacEndEnabled;
    }

    public void setEvHvacStartEnabled(boolean evHvacStartEnabled) {
        this.evHvacStartEnabled = evHvacStartEnabled;
    }

    public void setLastDestinationEnabled(boolean lastDestinationEnabled) {
        this.lastDestinationEnabled = lastDestinationEnabled;
    }

    public void setRearPassengerEnabled(boolean rearPassengerEnabled) {
        this.rearPassengerEnabled = rearPassengerEnabled;
    }

    public void setRemoteControlEnabled(boolean remoteControlEnabled) {
        this.remoteControlEnabled = remoteControlEnabled;
    }

    public void setValetModeEnabled(boolean valetModeEnabled) {
        this.valetModeEnabled = valetModeEnabled;
    }

    public void setVehicleIdleEnabled(boolean vehicleIdleEnabled) {
        this.vehicleIdleEnabled = vehicleIdleEnabled;
    }

    public void setVehicleStatusEnabled(boolean vehicleStatusEnabled) {
        this.vehicleStatusEnabled = vehicleStatusEnabled;
    }

    @Override
    public String toString() {
        // Labels use the Java field names rather than the JSON keys, so this text does not match
        // the wire format.
        return "PushSetting{" +
                "remoteControlEnabled=" + isRemoteControlEnabled() +
                ", vehicleStatusEnabled=" + isVehicleStatusEnabled() +
                ", batteryEnabled=" + isBatteryEnabled() +
                ", burglarEnabled=" + isBurglarEnabled() +
                ", evHvacStartEnabled=" + isEvHvacStartEnabled() +
                ", evHvacEndEnabled=" + isEvHvacEndEnabled() +
                ", evChargeStartEnabled=" + isEvChargeStartEnabled() +
                ", evChargeEndEnabled=" + isEvChargeEndEnabled() +
                ", rearPassengerEnabled=" + isRearPassengerEnabled() +
                ", vehicleIdleEnabled=" + isVehicleIdleEnabled() +
                ", valetModeEnabled=" + isValetModeEnabled() +
                ", lastDestinationEnabled=" + isLastDestinationEnabled() +
                ", dvrsEnabled=" + isDvrsEnabled() +
                '}';
    }
}

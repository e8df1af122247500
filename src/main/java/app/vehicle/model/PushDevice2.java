/*
 * Records one device's push registration twice over: the push token and vehicle the phone has now
 * (active) and those the server has registered, so the two pairs sit side by side for comparison.
 * getPushToken returns the active token and getRegistrationId the registered one.
 */
package app.vehicle.model;

public final class PushDevice2 {
    /**
     * Defaults to 1, so every instance built here starts with the same id.
     */
    public int id = 1;

    public String uuid;

    public String deviceId;

    public String activePushToken;

    public String registeredPushToken;

    public String activeVehicleId;

    public String registeredVehicleId;

    @Override
    public String toString() {
        return "PushDevice{" +
                "id=" + id +
                ", uuid='" + uuid + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", activePushToken='" + activePushToken + '\'' +
                ", registeredPushToken='" + registeredPushToken + '\'' +
                ", activeVehicleId='" + activeVehicleId + '\'' +
                ", registeredVehicleId='" + registeredVehicleId + '\'' +
                '}';
    }

    public String getUuid() {
        return uuid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getActiveVehicleId() {
        return activeVehicleId;
    }

    public String getRegisteredVehicleId() {
        return registeredVehicleId;
    }

    /** The push token this phone has now (the one to register). */
    public String getPushToken() {
        return activePushToken;
    }

    /** The push token the server has registered for this device. */
    public String getRegistrationId() {
        return registeredPushToken;
    }
}

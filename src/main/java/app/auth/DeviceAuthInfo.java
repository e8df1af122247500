/*
 * Immutable pair of a PIN code and a device ID, fixed at construction; toString renders them as
 * "pinCode: …, deviceId: …", and a null field prints as "null".
 */
package app.auth;

public final class DeviceAuthInfo {
    public final String pinCode;
    public final String deviceId;

    public DeviceAuthInfo(String pinCode, String deviceId) {
        this.pinCode = pinCode;
        this.deviceId = deviceId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("pinCode: ").append(pinCode).append(", deviceId: ").append(deviceId);
        return sb.toString();
    }
}

/*
 * Builds a control-token record for one device and vehicle from a server ControlToken, storing the
 * token with a "Bearer " prefix and its lifetime as an absolute expiry Date; getToken returns the
 * prefixed value.
 */
package app.vehicle.model;

import hmns.global.server.model.auth.ControlToken;

import java.util.Date;

public final class ControlTokenEntry {
    public String deviceId;

    public String controlToken;

    public Date expired;

    public String vehicleId;

    public static ControlTokenEntry create(String deviceId, String vehicleId, ControlToken token) {
        ControlTokenEntry entry = new ControlTokenEntry();
        entry.deviceId = deviceId;
        // The prefix is stored with the token, so getToken needs no further formatting.
        entry.controlToken = "Bearer " + token.getControlToken();

        Date expiredDate;
        // A lifetime of zero or less falls back to ten minutes (600,000 ms) from now; for example,
        // 300 gives now plus 300,000 ms.
        if (token.getExpiresTime() > 0) {
            expiredDate = new Date(System.currentTimeMillis() + token.getExpiresTime() * 1000L);
        } else {
            expiredDate = new Date(System.currentTimeMillis() + 10 * 60 * 1000);
        }

        entry.expired = expiredDate;
        entry.vehicleId = vehicleId;

        return entry;
    }

    @Override
    public String toString() {
        return "ControlToken{" +
                "deviceId='" + deviceId + '\'' +
                ", controlToken='" + controlToken + '\'' +
                ", expired=" + expired +
                ", vehicleId='" + vehicleId + '\'' +
                '}';
    }

    /** The control token ("Bearer ..."), under the name the reservation requests read. */
    public String getToken() {
        return controlToken;
    }
}

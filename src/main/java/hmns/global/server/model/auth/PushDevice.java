package hmns.global.server.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Payload of NotificationApi.registerPushDevice: the device id the server assigned.
 */
public class PushDevice implements Serializable {
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}

package hmns.global.server.model.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Payload of DeviceSettingApi.getLanguageSetting: the language code set for the device.
 */
public class LanguageSetting implements Serializable {
    @Expose
    @SerializedName("language")
    private String language;

    public String getLanguage() {
        return language;
    }
}

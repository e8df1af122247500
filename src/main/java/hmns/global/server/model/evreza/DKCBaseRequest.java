/*
 * Holds five string identifiers that Gson maps to and from JSON under the keys brandCd, carId,
 * deviceId, interfaceCode and userId, and is the base of DKCSendEvreZaRegistrationMessageRequest.
 * An instance starts with every field null and is filled through the setters. When Gson serializes
 * a subclass, it writes these inherited fields next to the subclass's own.
 */
package hmns.global.server.model.evreza;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The accessors are final, so a subclass can add fields but cannot change how these five are read
 * or written.
 */
public class DKCBaseRequest implements Serializable {
    @Expose
    @SerializedName("brandCd")
    private String brandCd;

    @Expose
    @SerializedName("carId")
    private String carId;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("interfaceCode")
    private String interfaceCode;

    @Expose
    @SerializedName("userId")
    private String userId;

    public final String getBrandCd() {
        return this.brandCd;
    }

    public final String getCarId() {
        return this.carId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getInterfaceCode() {
        return this.interfaceCode;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setBrandCd(String brandCd) {
        this.brandCd = brandCd;
    }

    public final void setCarId(String carId) {
        this.carId = carId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Request body asking for navigation POI data, made of an app type, a vehicle ID, a list of POI
 * keys and the caller's AccountInfo, each mapped to a name through @SerializedName.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetNaviPoiDataRequest {

    @SerializedName("appType")
    private String appType;

    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * Null until setNaviPoiKey is called, and then holds the same list reference that was passed
     * in.
     */
    @SerializedName("naviPoiKey")
    private List<String> naviPoiKey;

    @SerializedName("accountInfo")
    private AccountInfo accountInfo;

    public GetNaviPoiDataRequest() {
    }

    public final String getAppType() {
        return this.appType;
    }

    public final AccountInfo getAccountInfo() {
        return this.accountInfo;
    }

    public final List<String> getNaviPoiKey() {
        return this.naviPoiKey;
    }

    public final void setAppType(String appType) {
        this.appType = appType;
    }

    public final void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public final void setNaviPoiKey(List<String> naviPoiKey) {
        this.naviPoiKey = naviPoiKey;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}

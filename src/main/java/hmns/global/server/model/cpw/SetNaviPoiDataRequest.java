/*
 * A request body for sending navigation setup data. It combines account info, app type, vehicle id
 * and a list of NaviSetupList entries. The fields carry @SerializedName but no @Expose, and the
 * class and its accessors are final.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SetNaviPoiDataRequest {

	@SerializedName("accountInfo")
	private AccountInfo accountInfo;

	@SerializedName("appType")
	private String appType;

	@SerializedName("naviSetupList")
	private List<NaviSetupList> naviSetupList;

	@SerializedName("vehicleId")
	private String vehicleId;

	public final AccountInfo getAccountInfo() {
		return accountInfo;
	}

	public final String getAppType() {
		return appType;
	}

	public final List<NaviSetupList> getNaviSetupList() {
		return naviSetupList;
	}

	public final String getVehicleId() {
		return vehicleId;
	}

	public final void setAccountInfo(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}

	public final void setAppType(String appType) {
		this.appType = appType;
	}

	public final void setNaviSetupList(List<NaviSetupList> naviSetupList) {
		this.naviSetupList = naviSetupList;
	}

	public final void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}
}

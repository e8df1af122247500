/*
 * A JSON mapping of one sync setting: a key string and an on/off value, named through
 * @SerializedName alone.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.SerializedName;

public final class NaviSyncList {

	@SerializedName("key")
	private String key;

	@SerializedName("syncOnOff")
	private Integer syncOnOff;

	public final String getKey() {
		return key;
	}

	public final Integer getSyncOnOff() {
		return syncOnOff;
	}

	public final void setKey(String key) {
		this.key = key;
	}

	public final void setSyncOnOff(Integer syncOnOff) {
		this.syncOnOff = syncOnOff;
	}
}

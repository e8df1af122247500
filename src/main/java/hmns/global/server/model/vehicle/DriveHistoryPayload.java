/*
 * Carries one drive history response: an ID string and two lists of DriveHistoryInfo entries, a
 * summary list and a detail list, each mapped by Gson from the JSON key in its annotation.
 */
package hmns.global.server.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DriveHistoryPayload implements Serializable {
    /**
     * The JSON key is upper-case "SID" while the field is lower-case, so renaming the field leaves
     * the wire format unchanged but editing the annotation does not.
     */
    @Expose
    @SerializedName("SID")
    private /* non-final */ String sid;

    @Expose
    @SerializedName("drivingInfo")
    private /* non-final */ List<DriveHistoryInfo> drivingInfo;

    @Expose
    @SerializedName("drivingInfoDetail")
    private /* non-final */ List<DriveHistoryInfo> drivingInfoDetail;

    /**
     * Returns the list as stored, which stays null when the JSON had no such key.
     */
    public List<DriveHistoryInfo> getDrivingInfo() {
        return drivingInfo;
    }

    public List<DriveHistoryInfo> getDrivingInfoDetail() {
        return drivingInfoDetail;
    }

    public void setSid(final String sid) {
        this.sid = sid;
    }

    public void setDrivingInfo(final List<DriveHistoryInfo> drivingInfo) {
        this.drivingInfo = drivingInfo;
    }

    public void setDrivingInfoDetail(final List<DriveHistoryInfo> drivingInfoDetail) {
        this.drivingInfoDetail = drivingInfoDetail;
    }

    public String getSid() {
        return sid;
    }
}

/*
 * Gson-mapped envelope for a charging-station lookup result, carrying a header number, version
 * string, request ID and return code around a list of EVStationInfo records. The no-arg
 * constructor lets Gson build the object with the empty-list default already in place, so a reply
 * without any station key still yields an empty list rather than null.
 */
package hmns.global.server.model.chargestation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EVBaseChargeStationInfo implements Serializable {

    @Expose
    @SerializedName("infoHeader")
    private int infoHeader;

    @Expose
    @SerializedName("ver")
    private String ver;

    /**
     * Gson reads the station list from "stationInfo", "evStationInfo" or "evInfoList", whichever
     * appears, but writes it back under "stationInfo".
     */
    @Expose
    @SerializedName(alternate = {"evStationInfo", "evInfoList"}, value = "stationInfo")
    private List<EVStationInfo> stationInfo = new ArrayList<>();

    @Expose
    @SerializedName("requestID")
    private String requestID;

    @Expose
    @SerializedName("rtnCode")
    private int rtnCode;

    public EVBaseChargeStationInfo() {
    }

    @Override
    public String toString() {
        // Calls stationInfo.toString() directly, so the list must not have been set to null before
        // printing.
        return "EVBaseChargeStationInfo{" +
                "infoHeader=" + infoHeader +
                ", ver='" + ver + '\'' +
                ", stationInfo=" + stationInfo.toString() +
                ", requestID='" + requestID + '\'' +
                ", rtnCode=" + rtnCode +
                '}';
    }

    public void setInfoHeader(int infoHeader) {
        this.infoHeader = infoHeader;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setStationInfo(List<EVStationInfo> stationInfo) {
        this.stationInfo = stationInfo;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setRtnCode(int rtnCode) {
        this.rtnCode = rtnCode;
    }

    public int getInfoHeader() {
        return infoHeader;
    }

    public String getRequestID() {
        return requestID;
    }

    public int getRtnCode() {
        return rtnCode;
    }

    public List<EVStationInfo> getStationInfo() {
        return stationInfo;
    }

    public String getVer() {
        return ver;
    }

}

/*
 * Gson-mapped record for one charging station, holding its ID, name, address, phone, coordinate,
 * an operation time string, an etc string, a POI ID and the list of SelreRoInfo chargers at that
 * station. Short JSON keys such as "sID" and "sName" map to the longer field names. The station
 * status is kept as a nullable Integer, so callers can use hasChargeStationStatus to tell a
 * missing status from a real value before reading it.
 */
package hmns.global.server.model.chargestation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Coordinate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EVStationInfo implements Serializable {

    @Expose
    @SerializedName("sID")
    private String chargeStationID;

    @Expose
    @SerializedName("sName")
    private String chargeStationName;

    @Expose
    @SerializedName("sAddr")
    private String chargeStationAddr;

    @Expose
    @SerializedName("sPhone")
    private String chargeStationPhone;

    @Expose
    @SerializedName("sCrd")
    private Coordinate chargeStationCoord;

    /**
     * Chargers are read from "chargerInfos", "cInfos" or "cInfoList" and written under
     * "chargerInfos"; the empty-list initializer stays in place when the JSON omits all three
     * keys.
     */
    @Expose
    @SerializedName(alternate = {"cInfos", "cInfoList"}, value = "chargerInfos")
    private List<SelreRoInfo> chargerInfos = new ArrayList<>();

    /**
     * Boxed so that an absent "sStatus" leaves null instead of a silent 0.
     */
    @Expose
    @SerializedName("sStatus")
    private Integer chargeStationStatus;

    @Expose
    @SerializedName("oTime")
    private String operationTime;

    @Expose
    @SerializedName("etc")
    private String etc;

    @Expose
    @SerializedName("chargeStationPoiId")
    private String chargeStationPoiId;

    public EVStationInfo() {
    }

    public String getChargeStationAddr() {
        return chargeStationAddr;
    }

    public Coordinate getChargeStationCoord() {
        return chargeStationCoord;
    }

    public String getChargeStationID() {
        return chargeStationID;
    }

    public String getChargeStationName() {
        return chargeStationName;
    }

    public String getChargeStationPhone() {
        return chargeStationPhone;
    }

    public String getChargeStationPoiId() {
        return chargeStationPoiId;
    }

    /**
     * May return null, so check hasChargeStationStatus before unboxing the result into an int.
     */
    public Integer getChargeStationStatus() {
        return chargeStationStatus;
    }

    public List<SelreRoInfo> getChargerInfos() {
        return chargerInfos;
    }

    public String getEtc() {
        return etc;
    }

    public String getOperationTime() {
        return operationTime;
    }

    /**
     * True only when a status was received or set; a status of 0 still counts as present.
     */
    public boolean hasChargeStationStatus() {
        return chargeStationStatus != null;
    }

    public void setChargeStationAddr(String chargeStationAddr) {
        this.chargeStationAddr = chargeStationAddr;
    }

    public void setChargeStationCoord(Coordinate chargeStationCoord) {
        this.chargeStationCoord = chargeStationCoord;
    }

    public void setChargeStationID(String chargeStationID) {
        this.chargeStationID = chargeStationID;
    }

    public void setChargeStationName(String chargeStationName) {
        this.chargeStationName = chargeStationName;
    }

    public void setChargeStationPhone(String chargeStationPhone) {
        this.chargeStationPhone = chargeStationPhone;
    }

    public void setChargeStationPoiId(String chargeStationPoiId) {
        this.chargeStationPoiId = chargeStationPoiId;
    }

    /**
     * Takes a primitive and autoboxes it, so once set, the status cannot be cleared back to null
     * through this setter.
     */
    public void setChargeStationStatus(int status) {
        this.chargeStationStatus = status;
    }

    public void setChargerInfos(List<SelreRoInfo> chargerInfos) {
        this.chargerInfos = chargerInfos;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    /**
     * Prints chargerInfos last, out of declaration order; each charger appears through its own
     * toString, which SelreRoInfo does not override, so it shows in Object's default
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "EVStationInfo{" +
                "chargeStationID='" + chargeStationID + '\'' +
                ", chargeStationName='" + chargeStationName + '\'' +
                ", chargeStationAddr='" + chargeStationAddr + '\'' +
                ", chargeStationPhone='" + chargeStationPhone + '\'' +
                ", chargeStationCoord=" + chargeStationCoord +
                ", chargeStationStatus=" + chargeStationStatus +
                ", operationTime='" + operationTime + '\'' +
                ", etc='" + etc + '\'' +
                ", chargeStationPoiId='" + chargeStationPoiId + '\'' +
                ", chargerInfos=" + chargerInfos +
                '}';
    }
}

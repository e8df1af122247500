/*
 * Gson-mapped record for one charger entry in an EVStationInfo's charger list, carrying two string
 * IDs, several integer codes and a double level, all read from short JSON keys like "cID" and
 * "cStatus". The numeric fields are primitives, so a key missing from the JSON leaves 0 (or 0.0),
 * which cannot be told apart from a zero the server actually sent.
 */
package hmns.global.server.model.chargestation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelreRoInfo implements Serializable {

    /**
     * Two identifiers are kept, from "cBID" and "cID"; both are plain strings and stay null when
     * their key is absent.
     */
    @Expose
    @SerializedName("cBID")
    private String chargerBID;

    @Expose
    @SerializedName("cID")
    private String chargerID;

    @Expose
    @SerializedName("cStatus")
    private int chargerStatus;

    @Expose
    @SerializedName("cSpdType")
    private int chargerSpdType;

    @Expose
    @SerializedName("cType")
    private int chargerType;

    @Expose
    @SerializedName("bType")
    private int billingType;

    /**
     * Stored as an int rather than a boolean, so the field holds whatever number the server sends.
     */
    @Expose
    @SerializedName("realTimeChargerYN")
    private int realTimeChargerYN;

    /**
     * Kept as a double so fractional values from "cLevel" survive parsing.
     */
    @Expose
    @SerializedName("cLevel")
    private double chargerLevel;

    public SelreRoInfo() {
    }

    public int getBillingType() {
        return billingType;
    }

    public String getChargerBID() {
        return chargerBID;
    }

    public String getChargerID() {
        return chargerID;
    }

    public double getChargerLevel() {
        return chargerLevel;
    }

    public int getChargerSpdType() {
        return chargerSpdType;
    }

    public int getChargerStatus() {
        return chargerStatus;
    }

    public int getChargerType() {
        return chargerType;
    }

    public int getRealTimeChargerYN() {
        return realTimeChargerYN;
    }

    public void setBillingType(int billingType) {
        this.billingType = billingType;
    }

    public void setChargerBID(String chargerBID) {
        this.chargerBID = chargerBID;
    }

    public void setChargerID(String chargerID) {
        this.chargerID = chargerID;
    }

    public void setChargerLevel(double chargerLevel) {
        this.chargerLevel = chargerLevel;
    }

    public void setChargerSpdType(int chargerSpdType) {
        this.chargerSpdType = chargerSpdType;
    }

    public void setChargerStatus(int chargerStatus) {
        this.chargerStatus = chargerStatus;
    }

    public void setChargerType(int chargerType) {
        this.chargerType = chargerType;
    }

    public void setRealTimeChargerYN(int realTimeChargerYN) {
        this.realTimeChargerYN = realTimeChargerYN;
    }

}

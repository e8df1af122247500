package hmns.global.server.model.chargestation;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * One charger at a station. Every numeric field is primitive, so an unset field reads as 0 or 0.0
 * rather than null.
 */
public class SelreRoInfo implements Serializable {

    @a_2
    @c_2("cBID")
    private String chargerBID;

    @a_2
    @c_2("cID")
    private String chargerID;

    @a_2
    @c_2("cStatus")
    private int chargerStatus;

    @a_2
    @c_2("cSpdType")
    private int chargerSpdType;

    @a_2
    @c_2("cType")
    private int chargerType;

    @a_2
    @c_2("bType")
    private int billingType;

    /**
     * Held as an int, not a boolean. Callers compare it numerically.
     */
    @a_2
    @c_2("realTimeChargerYN")
    private int realTimeChargerYN;

    /**
     * A double, so a missing level reads as 0.0.
     */
    @a_2
    @c_2("cLevel")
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

/*
 * Holds one air-cleaning reading as plain mutable state: each field is filled through its setter
 * and read back through its getter, with no checks or conversion between them. Boxed types let
 * every field stay null when a value was not supplied, and the class is Serializable so instances
 * can be written out as Java objects.
 */
package hmns.global.server.model.vehiclestatus;

import java.io.Serializable;
import java.util.List;

public class AirCleaning implements Serializable {

    private Integer airPurifierStatus;
    private String dateTime;
    private Integer fineDustColor;
    /**
     * Both level lists are kept as the exact references passed to their setters, so later changes
     * to a caller's list show through the getters.
     */
    private List<Integer> fineDustLevel;
    private List<Integer> fineDustLevel2;
    private Integer fineDustStep;
    private Double pmLevel;

    public Integer getAirPurifierStatus() {
        return airPurifierStatus;
    }

    public String getDateTime() {
        return dateTime;
    }

    public Integer getFineDustColor() {
        return fineDustColor;
    }

    public List<Integer> getFineDustLevel() {
        return fineDustLevel;
    }

    public List<Integer> getFineDustLevel2() {
        return fineDustLevel2;
    }

    public Integer getFineDustStep() {
        return fineDustStep;
    }

    public Double getPmLevel() {
        return pmLevel;
    }

    public void setAirPurifierStatus(Integer airPurifierStatus) {
        this.airPurifierStatus = airPurifierStatus;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFineDustColor(Integer fineDustColor) {
        this.fineDustColor = fineDustColor;
    }

    public void setFineDustLevel(List<Integer> fineDustLevel) {
        this.fineDustLevel = fineDustLevel;
    }

    public void setFineDustLevel2(List<Integer> fineDustLevel2) {
        this.fineDustLevel2 = fineDustLevel2;
    }

    public void setFineDustStep(Integer fineDustStep) {
        this.fineDustStep = fineDustStep;
    }

    public void setPmLevel(Double pmLevel) {
        this.pmLevel = pmLevel;
    }

    @Override
    public String toString() {
        // Only five fields are printed; fineDustStep and pmLevel never appear in this text.
        return "AirCleaning{" +
                "airPurifierStatus=" + getAirPurifierStatus() +
                ", fineDustLevel=" + getFineDustLevel() +
                ", fineDustLevel2=" + getFineDustLevel2() +
                ", dateTime=" + getDateTime() +
                ", fineDustColor=" + getFineDustColor() +
                '}';
    }
}

/*
 * Serializable temperature setting made of a string value, an int unit and a nullable
 * hvacTempType.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationAirTemp implements Serializable {

    /**
     * Kept as a String, not a number; toString prints it without quotes.
     */
    private String value;
    private int unit;
    /**
     * Boxed, so null means no type was supplied, while unit reads 0 when unset.
     */
    private Integer hvacTempType;

    public Integer getHvacTempType() {
        return hvacTempType;
    }

    public int getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setHvacTempType(Integer hvacTempType) {
        this.hvacTempType = hvacTempType;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ReservationAirTemp{" +
                "value=" + getValue() +
                ", unit=" + getUnit() +
                ", hvacTempType=" + getHvacTempType() +
                '}';
    }
}

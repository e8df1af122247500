/*
 * Carries one temperature setting as a string value with an int unit and a nullable type code, and
 * the value getter turns null into an empty string.
 */
package hmns.global.server.model.vehiclestatus;

public class AirTemp {

    private Integer hvacTempType;
    /**
     * A primitive, so unit reads 0 until set.
     */
    private int unit;
    private String value;

    public String getValue() {
        return value == null ? "" : value;
    }

    public Integer getHvacTempType() {
        return hvacTempType;
    }

    public int getUnit() {
        return unit;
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
        // Because getValue is used, a null value prints as value=''.
        return "AirTemp{" +
                "value='" + getValue() + '\'' +
                ", unit=" + getUnit() +
                ", hvacTempType=" + getHvacTempType() +
                '}';
    }
}

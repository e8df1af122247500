/*
 * Mutable pair of an int value and an int unit code; both start at 0, and toString prints value
 * before unit.
 */
package hmns.global.server.model.vehiclestatus;

public class IntUnitValue {
    private int unit;
    private int value;

    
    public int getUnit() {
        return this.unit;
    }

    
    public int getValue() {
        return this.value;
    }

    
    public void setUnit(int unit) {
        this.unit = unit;
    }

    
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "IntUnitValue{value=" + getValue() + ", unit=" + getUnit() + '}';
    }
}

/*
 * Pairs an int value with an int unit code. ValetStatus also uses it for its time fields such as
 * runTime, so what the unit means depends on the field holding it.
 */
package hmns.global.server.model.vehicle;

import java.io.Serializable;

public class Speed implements Serializable {

    private int value;
    private int unit;

    public Speed(int value, int unit) {
        setValue(value);
        setUnit(unit);
    }

    public int getUnit() {
        return unit;
    }

    public int getValue() {
        return value;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Speed{" +
                "value=" + getValue() +
                ", unit=" + getUnit() +
                '}';
    }
}

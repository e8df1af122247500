/*
 * Pairs a RangeByFuel value with an int type code, both set through setters after construction;
 * the type defaults to 0 and is stored without a range check, and toString prints both fields.
 */
package hmns.global.server.model.vehicle;

public class DrvDistance {
    private RangeByFuel rangeByFuel;
    private int type;

    public RangeByFuel getRangeByFuel() {
        return rangeByFuel;
    }

    public int getType() {
        return type;
    }

    public void setRangeByFuel(RangeByFuel rangeByFuel) {
        this.rangeByFuel = rangeByFuel;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DrvDistance{" +
                "rangeByFuel=" + getRangeByFuel() +
                ", type=" + getType() +
                '}';
    }
}

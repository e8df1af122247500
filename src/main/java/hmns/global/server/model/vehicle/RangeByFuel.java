/*
 * Mutable holder for three Distance ranges (FCEV mode, EV mode and total), created with the
 * no-argument constructor and then filled through setters.
 */
package hmns.global.server.model.vehicle;

import hmns.global.server.model.base.Distance;

public class RangeByFuel {

    private Distance fcevModeRange;
    private Distance evModeRange;
    /**
     * Stored independently, so nothing here computes it from the other two, and each field stays
     * null until its setter is called.
     */
    private Distance totalAvailableRange;

    public RangeByFuel() {
    }

    public Distance getEvModeRange() {
        return evModeRange;
    }

    public Distance getFcevModeRange() {
        return fcevModeRange;
    }

    public Distance getTotalAvailableRange() {
        return totalAvailableRange;
    }

    public void setEvModeRange(Distance evModeRange) {
        this.evModeRange = evModeRange;
    }

    public void setFcevModeRange(Distance fcevModeRange) {
        this.fcevModeRange = fcevModeRange;
    }

    public void setTotalAvailableRange(Distance totalAvailableRange) {
        this.totalAvailableRange = totalAvailableRange;
    }

    /**
     * Reads through the getters, so unset ranges print as null.
     */
    @Override
    public String toString() {
        return "RangeByFuel{" +
                "fcevModeRange=" + getFcevModeRange() +
                ", evModeRange=" + getEvModeRange() +
                ", totalAvailableRange=" + getTotalAvailableRange() +
                '}';
    }
}

/*
 * Carries six seat heater/vent command ints, one per seat, built either empty (all zero) or from
 * six values, with getters and setters under seat-position names. The constructor used fixes type,
 * which in turn picks the toString form.
 */
package app.vehicle.model;

public final class SeatHeaterVentCmd {
    // 0 when built empty, 1 when built from all six values; selects the toString form
    public final int type;
    public int drvSeatOptCmd;
    public int astSeatOptCmd;
    public int flSeatOptCmd;
    public int frSeatOptCmd;
    public int rlSeatOptCmd;
    public int rrSeatOptCmd;

    public SeatHeaterVentCmd() {
        type = 0;
    }

    /**
     * Arguments go in seat order driver, passenger, front left, front right, rear left, rear
     * right, matching the setter names below; all are int, so a swapped pair still compiles.
     */
    public SeatHeaterVentCmd(int drvSeatOptCmd, int astSeatOptCmd, int flSeatOptCmd, int frSeatOptCmd,
                             int rlSeatOptCmd, int rrSeatOptCmd) {
        type = 1;
        this.drvSeatOptCmd = drvSeatOptCmd;
        this.astSeatOptCmd = astSeatOptCmd;
        this.flSeatOptCmd = flSeatOptCmd;
        this.frSeatOptCmd = frSeatOptCmd;
        this.rlSeatOptCmd = rlSeatOptCmd;
        this.rrSeatOptCmd = rrSeatOptCmd;
    }

    @Override
    public String toString() {
        // Type 0 prints all six values; type 1, set only by the six-value constructor, falls to
        // Object's class-name-and-hash form.
        switch (type) {
            case 0:
                return "SeatHeaterVent{" +
                        "drvSeatOptCmd=" + this.drvSeatOptCmd +
                        ", astSeatOptCmd=" + this.astSeatOptCmd +
                        ", flSeatOptCmd=" + this.flSeatOptCmd +
                        ", frSeatOptCmd=" + this.frSeatOptCmd +
                        ", rlSeatOptCmd=" + this.rlSeatOptCmd +
                        ", rrSeatOptCmd=" + this.rrSeatOptCmd +
                        '}';
            default:
                return super.toString();
        }
    }

    // The seat commands under the names the seat screen sets them by.
    public int getDriverSeat() { return drvSeatOptCmd; }
    /**
     * Setters leave the final type alone, so a command built empty and filled here still prints
     * its values.
     */
    public void setDriverSeat(int value) { drvSeatOptCmd = value; }
    public int getPassengerSeat() { return astSeatOptCmd; }
    public void setPassengerSeat(int value) { astSeatOptCmd = value; }
    public int getFrontLeftSeat() { return flSeatOptCmd; }
    public void setFrontLeftSeat(int value) { flSeatOptCmd = value; }
    public int getFrontRightSeat() { return frSeatOptCmd; }
    public void setFrontRightSeat(int value) { frSeatOptCmd = value; }
    public int getRearLeftSeat() { return rlSeatOptCmd; }
    public void setRearLeftSeat(int value) { rlSeatOptCmd = value; }
    public int getRearRightSeat() { return rrSeatOptCmd; }
    public void setRearRightSeat(int value) { rrSeatOptCmd = value; }
}

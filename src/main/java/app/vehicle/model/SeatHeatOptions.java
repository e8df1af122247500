package app.vehicle.model;

import hmns.global.server.model.vehicle.VehicleProfile;

/**
 * The seat heater/vent states of a vehicle option, one value per seat plus the two arm-rest
 * options, as the vehicle profile reports them.
 */
public final class SeatHeatOptions {
    public final int drvSeatOpt;
    public final int astSeatOpt;
    public final int flSeatOpt;
    public final int frSeatOpt;
    public final int rlSeatOpt;
    public final int rrSeatOpt;
    public final int frArmrestHeatOption;
    public final int rrArmrestHeatOption;
    /** The same seat values under the names the climate command reads (drvSeatHeatState...). */
    public final int drvSeatHeatState;
    public final int astSeatHeatState;
    public final int flSeatHeatState;
    public final int frSeatHeatState;
    public final int rlSeatHeatState;
    public final int rrSeatHeatState;

    public SeatHeatOptions(int drvSeatOpt, int astSeatOpt, int flSeatOpt, int frSeatOpt,
                           int rlSeatOpt, int rrSeatOpt, int frArmrestHeatOption, int rrArmrestHeatOption) {
        this.drvSeatOpt = drvSeatOpt;
        this.astSeatOpt = astSeatOpt;
        this.flSeatOpt = flSeatOpt;
        this.frSeatOpt = frSeatOpt;
        this.rlSeatOpt = rlSeatOpt;
        this.rrSeatOpt = rrSeatOpt;
        this.frArmrestHeatOption = frArmrestHeatOption;
        this.rrArmrestHeatOption = rrArmrestHeatOption;
        this.drvSeatHeatState = drvSeatOpt;
        this.astSeatHeatState = astSeatOpt;
        this.flSeatHeatState = flSeatOpt;
        this.frSeatHeatState = frSeatOpt;
        this.rlSeatHeatState = rlSeatOpt;
        this.rrSeatHeatState = rrSeatOpt;
    }

    public SeatHeatOptions(VehicleProfile.SeatHeaterVent vent) {
        this(vent.getDrvSeatHeat(), vent.getAstSeatHeat(), vent.getFlSeatHeat(), vent.getFrSeatHeat(),
                vent.getRlSeatHeat(), vent.getRrSeatHeat(), vent.getFrArmrestHeatOption(), vent.getRrArmrestHeatOption());
    }

    @Override
    public String toString() {
        return "SeatHeatOptions{drvSeatOpt=" + drvSeatOpt + ", astSeatOpt=" + astSeatOpt
                + ", flSeatOpt=" + flSeatOpt + ", frSeatOpt=" + frSeatOpt
                + ", rlSeatOpt=" + rlSeatOpt + ", rrSeatOpt=" + rrSeatOpt
                + ", frArmrestHeatOption=" + frArmrestHeatOption + ", rrArmrestHeatOption=" + rrArmrestHeatOption + '}';
    }

    // Seat values by position: a left-hand-drive car has the driver front left, a right-hand-drive
    // car front right.
    public int getFrontArmRest() { return frArmrestHeatOption; }
    public int getRearArmRest() { return rrArmrestHeatOption; }
    public int getLeftHandDriverSeat() { return flSeatOpt; }
    public int getLeftHandPassengerSeat() { return frSeatOpt; }
    public int getRightHandDriverSeat() { return frSeatOpt; }
    public int getRightHandPassengerSeat() { return flSeatOpt; }
    public int getRearLeftSeat() { return rlSeatOpt; }
    public int getRearRightSeat() { return rrSeatOpt; }

    // The seat values under the profile's names (drvSeatHeat...).
    public int getDrvSeatHeat() { return drvSeatOpt; }
    public int getAstSeatHeat() { return astSeatOpt; }
    public int getFlSeatHeat() { return flSeatOpt; }
    public int getFrSeatHeat() { return frSeatOpt; }
    public int getRlSeatHeat() { return rlSeatOpt; }
    public int getRrSeatHeat() { return rrSeatOpt; }
}

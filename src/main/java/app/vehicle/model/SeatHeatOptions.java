package app.vehicle.model;

import hmns.global.server.model.vehicle.VehicleProfile;

/**
 * The seat heater/vent states of a vehicle option, one value per seat plus the two arm-rest
 * options, as the vehicle profile reports them.
 */
public final class SeatHeatOptions {
    public final int drvSeatHeatState;
    public final int astSeatHeatState;
    public final int flSeatHeatState;
    public final int frSeatHeatState;
    public final int rlSeatHeatState;
    public final int rrSeatHeatState;
    public final int frArmrestHeatOption;
    public final int rrArmrestHeatOption;

    public SeatHeatOptions(int drvSeatHeatState, int astSeatHeatState, int flSeatHeatState, int frSeatHeatState,
                           int rlSeatHeatState, int rrSeatHeatState, int frArmrestHeatOption, int rrArmrestHeatOption) {
        this.drvSeatHeatState = drvSeatHeatState;
        this.astSeatHeatState = astSeatHeatState;
        this.flSeatHeatState = flSeatHeatState;
        this.frSeatHeatState = frSeatHeatState;
        this.rlSeatHeatState = rlSeatHeatState;
        this.rrSeatHeatState = rrSeatHeatState;
        this.frArmrestHeatOption = frArmrestHeatOption;
        this.rrArmrestHeatOption = rrArmrestHeatOption;
    }

    public SeatHeatOptions(VehicleProfile.SeatHeaterVent vent) {
        this(vent.getDrvSeatHeat(), vent.getAstSeatHeat(), vent.getFlSeatHeat(), vent.getFrSeatHeat(),
                vent.getRlSeatHeat(), vent.getRrSeatHeat(), vent.getFrArmrestHeatOption(), vent.getRrArmrestHeatOption());
    }

    @Override
    public String toString() {
        return "SeatHeatOptions{drvSeatHeatState=" + drvSeatHeatState + ", astSeatHeatState=" + astSeatHeatState
                + ", flSeatHeatState=" + flSeatHeatState + ", frSeatHeatState=" + frSeatHeatState
                + ", rlSeatHeatState=" + rlSeatHeatState + ", rrSeatHeatState=" + rrSeatHeatState
                + ", frArmrestHeatOption=" + frArmrestHeatOption + ", rrArmrestHeatOption=" + rrArmrestHeatOption + '}';
    }
}

/*
 * Serializable group of an air temperature, a defrost flag and the two ints alviFen and heating1,
 * attached to a ReservationChargeInfoDetail.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

/**
 * Uses primitives, so defrost is false and alviFen and heating1 are 0 until set. reservHVASet in
 * ReservationHVACInfo uses boxed types that can be null instead.
 */
public class ReservationFatcSet implements Serializable {

    /**
     * The only reference field, so the only one that can be null.
     */
    private ReservationAirTemp airTemp;
    /**
     * Public, so it can be assigned without setDefrost.
     */
    public boolean defrost;
    private int alviFen;
    /**
     * reservHVASet in ReservationHVACInfo has no counterpart to heating1; it holds only defrost,
     * alviFen and airTemp.
     */
    private int heating1;


    public int getAlviFen() {
        return alviFen;
    }

    public ReservationAirTemp getAirTemp() {
        return airTemp;
    }

    public int getHeating1() {
        return heating1;
    }

    public boolean isDefrost() {
        return defrost;
    }

    public void setAlviFen(int alviFen) {
        this.alviFen = alviFen;
    }

    public void setAirTemp(ReservationAirTemp airTemp) {
        this.airTemp = airTemp;
    }

    public void setDefrost(boolean defrost) {
        this.defrost = defrost;
    }

    public void setHeating1(int heating1) {
        this.heating1 = heating1;
    }

    @Override
    public String toString() {
        return "ReservationFatcSet{" +
                "defrost=" + isDefrost() +
                ", alviFen=" + getAlviFen() +
                ", heating1=" + getHeating1() +
                ", airTemp=" + getAirTemp() +
                '}';
    }
}

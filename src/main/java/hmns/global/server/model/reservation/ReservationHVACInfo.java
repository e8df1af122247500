/*
 * Couples a ReservationInfo schedule with an int reservHVACflag and a nested reservHVASet of
 * defrost, alviFen and airTemp. Unlike ReservationFatcSet, the nested values are boxed, so null
 * can mark a value that was never supplied, and there is no heating1.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationHVACInfo implements Serializable {

    private ReservationInfo reservInfo;

    /**
     * Primitive, so it reads 0 until set.
     */
    private int reservHVACflag;
    private reservHVASet reservHVACSet;

    public reservHVASet getReservHVACSet() {
        return reservHVACSet;
    }

    public int getReservHVACflag() {
        return reservHVACflag;
    }

    public ReservationInfo getReservInfo() {
        return reservInfo;
    }

    public void setReservHVACSet(reservHVASet reservHVACSet) {
        this.reservHVACSet = reservHVACSet;
    }

    public void setReservHVACflag(int reservHVACflag) {
        this.reservHVACflag = reservHVACflag;
    }

    public void setReservInfo(ReservationInfo reservInfo) {
        this.reservInfo = reservInfo;
    }

    /**
     * Inner, not static, and with no explicit constructor, so code that creates one needs an
     * enclosing ReservationHVACInfo, as in outer.new reservHVASet().
     */
    public class reservHVASet{
        private Boolean defrost;
        private Integer alviFen;
        private ReservationAirTemp airTemp;

        public Integer getAlviFen() {
            return alviFen;
        }

        public ReservationAirTemp getAirTemp() {
            return airTemp;
        }

        /**
         * Returns the boxed Boolean, so using it directly as an if condition throws a
         * NullPointerException when defrost was never set.
         */
        public Boolean isDefrost() {
            return defrost;
        }

        public void setAlviFen(Integer alviFen) {
            this.alviFen = alviFen;
        }

        public void setAirTemp(ReservationAirTemp airTemp) {
            this.airTemp = airTemp;
        }

        public void setDefrost(Boolean defrost) {
            this.defrost = defrost;
        }

        @Override
        public String toString() {
            return "testreservHVACSet{" +
                    "defrost=" + defrost +
                    ", alviFen=" + alviFen +
                    ", airTemp=" + airTemp +
                    '}';
        }
    }
}

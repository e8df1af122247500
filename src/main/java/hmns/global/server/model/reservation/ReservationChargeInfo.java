/*
 * Wrapper around one ReservationChargeInfoDetail; ChargeSchedulePayload stores its two charge
 * entries in this form, one level deeper than ChargeScheduleRequest.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationChargeInfo implements Serializable {

    /**
     * Null until set, and toString then prints reservChargeInfoDetail=null.
     */
    private ReservationChargeInfoDetail reservChargeInfoDetail;

    public ReservationChargeInfoDetail getReservChargeInfoDetail() {
        return reservChargeInfoDetail;
    }

    public void setReservChargeInfoDetail(ReservationChargeInfoDetail reservChargeInfoDetail) {
        this.reservChargeInfoDetail = reservChargeInfoDetail;
    }

    @Override
    public String toString() {
        return "ReservationChargeInfo{" +
                "reservChargeInfoDetail=" + getReservChargeInfoDetail() +
                '}';
    }
}

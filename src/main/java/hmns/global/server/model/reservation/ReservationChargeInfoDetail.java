/*
 * One charge reservation: a ReservationInfo with days and a time, an end time, a flag for whether
 * charging is set, and a ReservationFatcSet with air temperature, defrost and related values.
 * ChargeScheduleRequest holds it directly, and ReservationChargeInfo wraps it for
 * ChargeSchedulePayload.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationChargeInfoDetail implements Serializable {

    private ReservationInfo reservInfo;
    private ReservationTime reservEndTime;
    /**
     * Public, unlike the other fields, so it can be written directly as well as through
     * setReservChargeSet; it is false until set.
     */
    public boolean reservChargeSet;
    /**
     * reservInfo, reservEndTime and reservFatcSet are all null until set, and toString prints them
     * through their own toString methods.
     */
    private ReservationFatcSet reservFatcSet;

    public ReservationTime getReservEndTime() {
        return reservEndTime;
    }

    public ReservationFatcSet getReservFatcSet() {
        return reservFatcSet;
    }

    public ReservationInfo getReservInfo() {
        return reservInfo;
    }

    public boolean isReservChargeSet() {
        return reservChargeSet;
    }

    public void setReservChargeSet(boolean reservChargeSet) {
        this.reservChargeSet = reservChargeSet;
    }

    public void setReservEndTime(ReservationTime reservEndTime) {
        this.reservEndTime = reservEndTime;
    }

    public void setReservFatcSet(ReservationFatcSet reservFatcSet) {
        this.reservFatcSet = reservFatcSet;
    }

    public void setReservInfo(ReservationInfo reservInfo) {
        this.reservInfo = reservInfo;
    }

    @Override
    public String toString() {
        return "ReservationChargeInfoDetail{" +
                "reservInfo=" + getReservInfo() +
                ", reservEndTime=" + getReservEndTime() +
                ", reservChargeSet=" + isReservChargeSet() +
                ", reservFatcSet=" + getReservFatcSet() +
                '}';
    }
}

/*
 * Holds the same kinds of schedule data as ChargeSchedulePayload, but its two charge entries are
 * ReservationChargeInfoDetail values held directly, not wrapped in ReservationChargeInfo. It has
 * one off-peak field and no pin, deviceId or ECT.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ChargeScheduleRequest implements Serializable {

    /**
     * reservChargeInfo and reservChargeInfo2 are null until set.
     */
    private ReservationChargeInfoDetail reservChargeInfo;
    private ReservationChargeInfoDetail reservChargeInfo2;
    private ReservationOffPeakInfo offPeakPowerInfo;
    /**
     * Primitive, so it is 0 until set.
     */
    private int reservFlag;

    public ReservationOffPeakInfo getOffPeakPowerInfo() {
        return offPeakPowerInfo;
    }

    public ReservationChargeInfoDetail getReservChargeInfo() {
        return reservChargeInfo;
    }

    public ReservationChargeInfoDetail getReservChargeInfo2() {
        return reservChargeInfo2;
    }

    public int getReservFlag() {
        return reservFlag;
    }

    public void setOffPeakPowerInfo(ReservationOffPeakInfo offPeakPowerInfo) {
        this.offPeakPowerInfo = offPeakPowerInfo;
    }

    public void setReservChargeInfo(ReservationChargeInfoDetail reservChargeInfo) {
        this.reservChargeInfo = reservChargeInfo;
    }

    public void setReservChargeInfo2(ReservationChargeInfoDetail reservChargeInfo2) {
        this.reservChargeInfo2 = reservChargeInfo2;
    }

    public void setReservFlag(int reservFlag) {
        this.reservFlag = reservFlag;
    }
}

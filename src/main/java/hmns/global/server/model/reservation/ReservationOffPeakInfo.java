/*
 * Holds an off-peak power setting made of an integer flag and up to two time windows. Each window
 * is a ReservationOffPeakTime, which pairs a start and an end ReservationTime. Until the setters
 * run, the flag is 0 and both windows are null. toString nests each window's own string form.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationOffPeakInfo implements Serializable {
    /**
     * Stored as a raw int with no check, so any integer is kept as given.
     */
    private int                   offPeakPowerFlag;
    private ReservationOffPeakTime offPeakPowerTime1;
    private ReservationOffPeakTime offPeakPowerTime2;

    public int getOffPeakPowerFlag() {
        return offPeakPowerFlag;
    }

    public ReservationOffPeakTime getOffPeakPowerTime1() {
        return offPeakPowerTime1;
    }

    public ReservationOffPeakTime getOffPeakPowerTime2() {
        return offPeakPowerTime2;
    }

    public void setOffPeakPowerFlag(int offPeakPowerFlag) {
        this.offPeakPowerFlag = offPeakPowerFlag;
    }

    public void setOffPeakPowerTime1(ReservationOffPeakTime offPeakPowerTime1) {
        this.offPeakPowerTime1 = offPeakPowerTime1;
    }

    public void setOffPeakPowerTime2(ReservationOffPeakTime offPeakPowerTime2) {
        this.offPeakPowerTime2 = offPeakPowerTime2;
    }

    @Override
    public String toString() {
        return "ReservationOffPeakInfo{" +
                "offPeakPowerFlag=" + getOffPeakPowerFlag() +
                ", offPeakPowerTime1=" + getOffPeakPowerTime1() +
                ", offPeakPowerTime2=" + getOffPeakPowerTime2() +
                '}';
    }
}

/*
 * Pairs a start and an end ReservationTime into one window. Both stay null until set, and nothing
 * here checks that both are present or that the end follows the start.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationOffPeakTime implements Serializable {
    private ReservationTime starttime;
    private ReservationTime endtime;

    public ReservationTime getEndtime() {
        return endtime;
    }

    public ReservationTime getStarttime() {
        return starttime;
    }

    public void setEndtime(ReservationTime endtime) {
        this.endtime = endtime;
    }

    public void setStarttime(ReservationTime starttime) {
        this.starttime = starttime;
    }

    @Override
    public String toString() {
        // A null endpoint is printed as the text null, because string concatenation converts a
        // null reference that way.
        return "ReservationOffPeakTime{" +
                "starttime=" + getStarttime() +
                ", endtime=" + getEndtime() +
                '}';
    }
}

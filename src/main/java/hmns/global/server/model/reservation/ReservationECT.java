/*
 * Pairs a start and an end ReservationECTItem, each with a day number, a date string and a time;
 * either item may be null until set.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationECT implements Serializable {

    /**
     * toString prints start then end, using each item's own toString.
     */
    private ReservationECTItem start;
    private ReservationECTItem end;

    public ReservationECTItem getEnd() {
        return end;
    }

    public ReservationECTItem getStart() {
        return start;
    }

    public void setEnd(ReservationECTItem end) {
        this.end = end;
    }

    public void setStart(ReservationECTItem start) {
        this.start = start;
    }

    @Override
    public String toString() {
        return "ReservationECT{" +
                "start=" + getStart() +
                ", end=" + getEnd() +
                '}';
    }
}

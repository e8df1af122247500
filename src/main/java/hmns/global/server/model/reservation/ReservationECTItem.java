/*
 * One end of a ReservationECT window, given as an int day, a date string and a ReservationTime.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;

public class ReservationECTItem implements Serializable {

    /**
     * Primitive, so it is 0 when never set, while date and time stay null.
     */
    private int day;
    private String date;
    private ReservationTime time;


    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public ReservationTime getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTime(ReservationTime time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "ReservationECTItem{" +
                "day=" + getDay() +
                ", date='" + getDate() +
                ", time=" + getTime() +
                '}';
    }
}

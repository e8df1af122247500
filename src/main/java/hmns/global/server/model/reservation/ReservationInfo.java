/*
 * Schedule entry made of a list of day numbers and a ReservationTime, with two int constants for
 * special day values.
 */
package hmns.global.server.model.reservation;

import java.io.Serializable;
import java.util.ArrayList;

public class ReservationInfo implements Serializable {


    public static final int NEXT_START = 8;

    public static final int NOT_SELECTED_DAY = 9;


    /**
     * Typed as ArrayList rather than List, so setDay accepts only ArrayList instances; it is null
     * until set.
     */
    private ArrayList<Integer> day;
    private ReservationTime time;


    public ArrayList<Integer> getDay() {
        return day;
    }

    public ReservationTime getTime() {
        return time;
    }

    public void setDay(ArrayList<Integer> day) {
        this.day = day;
    }

    public void setTime(ReservationTime time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "ReservationInfo{" +
                "day=" + getDay() +
                ", time=" + getTime() +
                '}';
    }
}

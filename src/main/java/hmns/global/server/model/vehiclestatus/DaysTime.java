/*
 * Pairs a list of day numbers with a Time; the NotNull getters create and store an empty value on
 * first use, so later plain getters return that same object.
 */
package hmns.global.server.model.vehiclestatus;

import java.util.ArrayList;
import java.util.List;

public class DaysTime {
    private List<Integer> day;
    private Time time;

    public List<Integer> getDay() {
        return day;
    }

    public List<Integer> getDayNotNull() {
        if (day == null){
            day = new ArrayList<>();
        }
        return day;
    }

    public Time getTime() {
        return time;
    }

    public Time getTimeNotNull() {
        if (time == null){
            time = new Time();
        }
        return time;
    }

    public void setDay(List<Integer> day) {
        this.day = day;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Uses the plain getters, so printing never creates the lazy values.
        return "DaysTime{" +
                "day=" + getDay() +
                ", time=" + getTime() +
                '}';
    }
}

/*
 * Describes one time fence: a day of the week and a start and end time, mapped to JSON keys day,
 * starttime and endtime.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Time;

import java.io.Serializable;

public class TimeFence implements Serializable {

    public static final int MAX_ITEM = 10;
    /**
     * MONDAY and EVERYDAY are values for dayOfWeek, which the setter stores without any check.
     */
    public static final int EVERYDAY = 7;
    public static final int MONDAY = 0;

    @SerializedName(value = "starttime") private Time startTime;
    @SerializedName(value = "endtime") private Time endTime;
    @SerializedName(value = "day") private int dayOfWeek;

    public TimeFence() {
    }

    /**
     * Copies the day and the start and end Time references, so the copy shares those Time objects
     * with its source; a null argument throws NullPointerException.
     */
    public TimeFence(TimeFence timeFence) {
        setDayOfWeek(timeFence.getDayOfWeek());
        setStartTime(timeFence.getStartTime());
        setEndTime(timeFence.getEndTime());
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public Time getEndTime() {
        return endTime;
    }

    public Time getStartTime() {
        return startTime;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setEndTime(Time endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(Time startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "TimeFence{" + "dayOfWeek=" + getDayOfWeek() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + '}';
    }

}

/*
 * Serializable pair of a day-of-month label and that day's trip count; it is the element type of
 * TripDailyNoLocationPayload's tripDayList.
 */
package hmns.global.server.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripDayNoLocation implements Serializable {
    // 월의 일
    @Expose
    @SerializedName( "tripDayinMonth" )
    private final String tripDayInMonth;
    // 주행일정에 대한 주행횟수
    @Expose
    @SerializedName( "tripCntDay" )
    private final int tripCntDay;

    /**
     * The JSON key for the day is "tripDayinMonth" with a lowercase i, unlike the field and getter
     * names. JSON producers and readers must use that exact spelling.
     */
    public TripDayNoLocation( final String tripDayInMonth, final int tripCntDay ) {
        this.tripDayInMonth = tripDayInMonth;
        this.tripCntDay = tripCntDay;
    }

    public int getTripCntDay() {
        return tripCntDay;
    }

    public String getTripDayInMonth() {
        return tripDayInMonth;
    }

    @Override
    public String toString() {
        return "TripDayNoLocation{" +
                "tripDayInMonth='" + getTripDayInMonth() + '\'' +
                ", tripCntDay=" + getTripCntDay() +
                '}';
    }
}

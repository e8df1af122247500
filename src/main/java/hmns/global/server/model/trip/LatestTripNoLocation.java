/*
 * Serializable record of one latest trip with no location data: day and time as strings, plus
 * driving time, idle time, distance and average and maximum speed as doubles. @SerializedName
 * fixes each JSON key to the field's own name. It is built once and read through getters.
 * TripDailyNoLocationPayload carries a list of these under latestTripList.
 */
package hmns.global.server.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LatestTripNoLocation implements Serializable {
    // 최신 주행일자
    @Expose
    @SerializedName( "tripDay" )
    private final String tripDay;
    // 최신 주행시간
    @Expose
    @SerializedName( "tripTime" )
    private final String tripTime;
    // 최신 주행시간
    @Expose
    @SerializedName( "tripDrvTime" )
    private final double tripDrvTime;
    // 최신 공회전시간
    @Expose
    @SerializedName( "tripIdleTime" )
    private final double tripIdleTime;
    // 최신 주행거리
    @Expose
    @SerializedName( "tripDist" )
    private final double tripDist;
    // 최신 평균속도
    @Expose
    @SerializedName( "tripAvgSpeed" )
    private final double tripAvgSpeed;
    // 최신 최대속도
    @Expose
    @SerializedName( "tripMaxSpeed" )
    private final double tripMaxSpeed;

    /**
     * Two Strings, then five doubles. The compiler cannot catch swapped doubles, or tripDay
     * swapped with tripTime.
     */
    public LatestTripNoLocation( final String tripDay, final String tripTime, final double tripDrvTime, final double tripIdleTime, final double tripDist, final double tripAvgSpeed, final double tripMaxSpeed ) {
        this.tripDay = tripDay;
        this.tripTime = tripTime;
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
    }

    public double getTripAvgSpeed() {
        return tripAvgSpeed;
    }

    public String getTripDay() {
        return tripDay;
    }

    public double getTripDist() {
        return tripDist;
    }

    public double getTripDrvTime() {
        return tripDrvTime;
    }

    public double getTripIdleTime() {
        return tripIdleTime;
    }

    public double getTripMaxSpeed() {
        return tripMaxSpeed;
    }

    /**
     * tripTime is a String and tripDrvTime is a double. They are separate values even though both
     * field comments carry the same label.
     */
    public String getTripTime() {
        return tripTime;
    }

    @Override
    public String toString() {
        // Both string fields are wrapped in single quotes; a null prints as 'null'.
        return "LatestTripNoLocation{" +
                "tripDay='" + getTripDay() + '\'' +
                ", tripTime='" + getTripTime() + '\'' +
                ", tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                '}';
    }
}

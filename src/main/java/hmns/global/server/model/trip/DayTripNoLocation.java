/*
 * Serializable per-day trip summary with no day label, whose trip list holds TripNoLocationItem
 * entries instead of TripEvent. Each field carries Gson's @Expose and an explicit @SerializedName
 * equal to its field name, so the JSON keys stay the same even if a Java field is renamed.
 * Instances are built once through the constructor and read through getters.
 * TripDailyNoLocationPayload holds a list of them under dayTripList.
 */
package hmns.global.server.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayTripNoLocation implements Serializable {
    // 주행일정에 대한 주행횟수
    @Expose
    @SerializedName( "dayTripCnt" )
    private final int dayTripCnt;
    // 주행시간
    @Expose
    @SerializedName( "tripDrvTime" )
    private final double tripDrvTime;
    // 공회전시간
    @Expose
    @SerializedName( "tripIdleTime" )
    private final double tripIdleTime;
    // 주행거리
    @Expose
    @SerializedName( "tripDist" )
    private final double tripDist;
    // 평균속도
    @Expose
    @SerializedName( "tripAvgSpeed" )
    private final double tripAvgSpeed;
    // 최대속도
    @Expose
    @SerializedName( "tripMaxSpeed" )
    private final double tripMaxSpeed;
    // 주행목록
    @Expose
    @SerializedName( "tripList" )
    private final List<TripNoLocationItem> tripList;

    /**
     * Seven positional arguments, five of them doubles in a row. A swapped pair of doubles
     * compiles silently, so callers must keep the declared order.
     */
    public DayTripNoLocation( final int dayTripCnt, final double tripDrvTime, final double tripIdleTime, final double tripDist,
                              final double tripAvgSpeed, final double tripMaxSpeed, final List<TripNoLocationItem> tripList ) {
        this.dayTripCnt = dayTripCnt;
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
        // The list is stored by reference and may be null; nothing here checks it.
        this.tripList = tripList;
    }

    public int getDayTripCnt() {
        return dayTripCnt;
    }

    public double getTripAvgSpeed() {
        return tripAvgSpeed;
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

    public List<TripNoLocationItem> getTripList() {
        return tripList;
    }

    public double getTripMaxSpeed() {
        return tripMaxSpeed;
    }

    @Override
    public String toString() {
        // Unlike DailyTrip's output, there is no day field to print; the list renders through each
        // element's toString.
        return "DayTripNoLocation{" +
                "dayTripCnt=" + getDayTripCnt() +
                ", tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                ", tripList=" + getTripList() +
                '}';
    }
}

/*
 * Top-level Serializable JSON payload for a trip report without locations. It holds a period-type
 * code, a monthly count of driving days, aggregate times, distance and speeds, and three lists.
 * tripDayList holds per-day trip counts (TripDayNoLocation), dayTripList holds per-day summaries
 * with their own trip items (DayTripNoLocation), and latestTripList holds single latest-trip
 * records (LatestTripNoLocation). Every field here and in the shown element types is exposed to
 * Gson, so one serialization writes the nested tree. Values are set only by the constructor.
 */
package hmns.global.server.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * tripPeriodType is an int code whose values are not defined in this class; it is passed through
 * unchanged.
 */
public class TripDailyNoLocationPayload implements Serializable {

    // 주행 기간 유형
    @Expose
    @SerializedName( "tripPeriodType" )
    private final int tripPeriodType;
    // 월간 주행 일수
    @Expose
    @SerializedName( "monthTripDayCnt" )
    private final int monthTripDayCnt;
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
    // 일 주행정보 목록
    @Expose
    @SerializedName( "tripDayList" )
    private final List<TripDayNoLocation> tripDayList;
    // 주행일정
    @Expose
    @SerializedName( "dayTripList" )
    private final List<DayTripNoLocation> dayTripList;
    // 최신 주행정보 목록
    @Expose
    @SerializedName( "latestTripList" )
    private final List<LatestTripNoLocation> latestTripList;

    /**
     * Ten positional arguments: two ints, five doubles, then three lists. The lists' element types
     * differ, so the compiler catches mixed-up lists but not swapped ints or swapped doubles.
     */
    public TripDailyNoLocationPayload( final int tripPeriodType, final int monthTripDayCnt, final double tripDrvTime, final double tripIdleTime, final double tripDist, final double tripAvgSpeed, final double tripMaxSpeed, final List<TripDayNoLocation> tripDayList, final List<DayTripNoLocation> dayTripList, final List<LatestTripNoLocation> latestTripList ) {
        this.tripPeriodType = tripPeriodType;
        this.monthTripDayCnt = monthTripDayCnt;
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
        // All three lists are kept by reference; none is copied or checked for null.
        this.tripDayList = tripDayList;
        this.dayTripList = dayTripList;
        this.latestTripList = latestTripList;
    }

    public List<DayTripNoLocation> getDayTripList() {
        return dayTripList;
    }

    public List<LatestTripNoLocation> getLatestTripList() {
        return latestTripList;
    }

    public int getMonthTripDayCnt() {
        return monthTripDayCnt;
    }

    public double getTripAvgSpeed() {
        return tripAvgSpeed;
    }

    public List<TripDayNoLocation> getTripDayList() {
        return tripDayList;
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

    public int getTripPeriodType() {
        return tripPeriodType;
    }

    @Override
    public String toString() {
        // Nested lists print through each element's toString, so the output can be long when the
        // lists are large.
        return "TripDailyNoLocationPayload{" +
                "tripPeriodType=" + getTripPeriodType() +
                ", monthTripDayCnt=" + getMonthTripDayCnt() +
                ", tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                ", tripDayList=" + getTripDayList() +
                ", dayTripList=" + getDayTripList() +
                ", latestTripList=" + getLatestTripList() +
                '}';
    }
}

/*
 * Holds one day's driving summary: the day label, trip count, driving and idle time, distance,
 * average and maximum speed, and the TripEvent list for that day. All fields are final and set
 * once by the constructor, then read back through getters. No totals are computed here, so the
 * numbers and the list are only as consistent as the caller makes them.
 */
package hmns.global.server.model.trip;

import java.util.List;

public class DailyTrip {
    // 일별 주행일정
    private final String tripDay;
    // 주행일정에 대한 주행횟수
    private final int dayTripCnt;
    // 주행시간
    private final double tripDrvTime;
    // 공회전시간
    private final double tripIdleTime;
    // 주행거리
    private final double tripDist;
    // 평균속도
    private final double tripAvgSpeed;
    // 최대속도
    private final double tripMaxSpeed;
    // 주행목록
    private final List<TripEvent> tripList;

    /**
     * Stores every argument unchecked. Nothing compares dayTripCnt with tripList.size(). Five
     * doubles come in a row, so two swapped doubles still compile; follow the declared order.
     */
    public DailyTrip( final String tripDay, final int dayTripCnt, final double tripDrvTime, final double tripIdleTime, final double tripDist, final double tripAvgSpeed, final double tripMaxSpeed, final List<TripEvent> tripList ) {
        this.tripDay = tripDay;
        this.dayTripCnt = dayTripCnt;
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // getTripList().
        this.tripList = tripList;
    }

    public int getDayTripCnt() {
        return dayTripCnt;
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

    public List<TripEvent> getTripList() {
        return tripList;
    }

    public double getTripMaxSpeed() {
        return tripMaxSpeed;
    }

    @Override
    public String toString() {
        // tripList prints through List.toString, which calls TripEvent.toString on each element; a
        // null day or list prints as "null".
        return "DailyTrip{" +
                "tripDay='" + getTripDay() + '\'' +
                ", dayTripCnt=" + getDayTripCnt() +
                ", tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                ", tripList=" + getTripList() +
                '}';
    }
}

/*
 * Month-level driving summary: total driving and idle time, distance, average and maximum speed,
 * plus a per-day list of MonthlyDayTrip trip counts. All fields are final and set by the
 * constructor. The class does no aggregation, so the totals and the per-day list agree only if the
 * caller built them that way.
 */
package hmns.global.server.model.trip;

import java.util.List;

public class MonthlyTrip {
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
    // 일 주행정보 목록
    private final List<MonthlyDayTrip> tripDayList;

    /**
     * Five doubles come before the list, so a swapped pair compiles silently; follow the declared
     * order.
     */
    public MonthlyTrip( final double tripDrvTime, final double tripIdleTime, final double tripDist, final double tripAvgSpeed, final double tripMaxSpeed, final List<MonthlyDayTrip> tripDayList ) {
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
        // The list is kept by reference and may be null; toString then prints "null".
        this.tripDayList = tripDayList;
    }

    public double getTripAvgSpeed() {
        return tripAvgSpeed;
    }

    public List<MonthlyDayTrip> getTripDayList() {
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

    @Override
    public String toString() {
        // The day list prints through MonthlyDayTrip.toString for each entry.
        return "MonthlyTrip{" +
                "tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                ", tripDayList=" + getTripDayList() +
                '}';
    }
}

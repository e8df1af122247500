/*
 * Full record of one trip for a detail view: day label, trip count, driving and idle time,
 * distance, average and maximum speed, and the time spent hard braking, rapidly accelerating and
 * speeding. It also holds the start and end points and a list of TripDriving route points.
 * StartCoord and EndCoord, the nested types, each pair a time string with latitude and longitude.
 * Every field except tripEvent is final and set by the constructor; tripEvent is attached
 * afterwards through setTripEvent. TripDetailPayload wraps one instance.
 */
package hmns.global.server.model.trip;

import java.util.List;

public class TripDetail {

    /**
     * The only mutable field, and not a constructor argument. getTripEvent() returns null until
     * setTripEvent has been called.
     */
    private TripEvent tripEvent;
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
    // 급제동 시간
    private final double tripHardBreakingTime;
    // 급가속 시간
    private final double tripRapidAccelationTime;
    // 과속 시간
    private final double tripExcessiveSpeedTime;
    // 출발지
    private final StartCoord tripStartCoord;
    // 목적지
    private final EndCoord tripEndCoord;
    // 주행 경로 목록
    private final List<TripDriving> tripList;

    /**
     * Thirteen positional arguments, eight of them doubles in a row (tripDrvTime through
     * tripExcessiveSpeedTime), so a swapped pair compiles. StartCoord and EndCoord are distinct
     * types, so the compiler checks their order.
     */
    public TripDetail( final String tripDay, final int dayTripCnt, final double tripDrvTime, final double tripIdleTime,
                       final double tripDist, final double tripAvgSpeed, final double tripMaxSpeed,
                       final double tripHardBreakingTime, final double tripRapidAccelationTime, final double tripExcessiveSpeedTime,
                       final StartCoord tripStartCoord, final EndCoord tripEndCoord, final List<TripDriving> tripList ) {
        this.tripDay = tripDay;
        this.dayTripCnt = dayTripCnt;
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
        this.tripHardBreakingTime = tripHardBreakingTime;
        this.tripRapidAccelationTime = tripRapidAccelationTime;
        this.tripExcessiveSpeedTime = tripExcessiveSpeedTime;
        this.tripStartCoord = tripStartCoord;
        this.tripEndCoord = tripEndCoord;
        // The route list is kept by reference, so later changes by the caller are visible here.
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

    public EndCoord getTripEndCoord() {
        return tripEndCoord;
    }

    public TripEvent getTripEvent() {
        return tripEvent;
    }

    public double getTripExcessiveSpeedTime() {
        return tripExcessiveSpeedTime;
    }

    public double getTripHardBreakingTime() {
        return tripHardBreakingTime;
    }

    public double getTripIdleTime() {
        return tripIdleTime;
    }

    public List<TripDriving> getTripList() {
        return tripList;
    }

    public double getTripMaxSpeed() {
        return tripMaxSpeed;
    }

    public double getTripRapidAccelationTime() {
        return tripRapidAccelationTime;
    }

    public StartCoord getTripStartCoord() {
        return tripStartCoord;
    }

    /**
     * Each call replaces the previous event, and passing null clears it.
     */
    public void setTripEvent( final TripEvent tripEvent ) {
        this.tripEvent = tripEvent;
    }

    @Override
    public String toString() {
        // tripEvent prints last, after the route list, and shows "null" until it has been set.
        return "TripDetail{" +
                "tripDay='" + getTripDay() + '\'' +
                ", dayTripCnt=" + getDayTripCnt() +
                ", tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                ", tripHardBreakingTime=" + getTripHardBreakingTime() +
                ", tripRapidAccelationTime=" + getTripRapidAccelationTime() +
                ", tripExcessiveSpeedTime=" + getTripExcessiveSpeedTime() +
                ", tripStartCoord=" + getTripStartCoord() +
                ", tripEndCoord=" + getTripEndCoord() +
                ", tripList=" + getTripList() +
                ", tripEvent=" + getTripEvent() +
                '}';
    }

    /**
     * End point of the trip. Its shape matches StartCoord, but as a separate type it cannot be
     * passed in the start slot of the TripDetail constructor.
     */
    public static class EndCoord {
        // 종료시간
        private final String tripEndTime;
        // 종료: 위도
        private final double lat;
        // 종료: 경도
        private final double lon;

        /**
         * lat and lon are stored as given; nothing checks latitude against ±90 or longitude
         * against ±180.
         */
        public EndCoord( final String tripEndTime, final double lat, final double lon ) {
            this.tripEndTime = tripEndTime;
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getTripEndTime() {
            return tripEndTime;
        }

        @Override
        public String toString() {
            return "EndCoord{" +
                    "tripEndTime='" + getTripEndTime() + '\'' +
                    ", lat=" + getLat() +
                    ", lon=" + getLon() +
                    '}';
        }
    }

    /**
     * Start point with its start time string; it mirrors EndCoord field for field.
     */
    public static class StartCoord {
        // 시작시간
        private final String tripStartTime;
        // 시작: 위도
        private final double lat;
        // 시작: 경도
        private final double lon;

        /**
         * No validation; the time string keeps whatever format the caller passes.
         */
        public StartCoord( final String tripStartTime, final double lat, final double lon ) {
            this.tripStartTime = tripStartTime;
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getTripStartTime() {
            return tripStartTime;
        }

        @Override
        public String toString() {
            return "StartCoord{" +
                    "tripStartTime='" + getTripStartTime() + '\'' +
                    ", lat=" + getLat() +
                    ", lon=" + getLon() +
                    '}';
        }
    }
}

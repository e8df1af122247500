/*
 * One route point of a trip: a time string with latitude and longitude, built once and read
 * through getters. TripDetail holds a list of these as its route.
 */
package hmns.global.server.model.trip;

public class TripDriving {

    // 주행시간
    private final String tripTime;
    // 위도
    private final double lat;
    // 경도
    private final double lon;

    /**
     * The time stays a String, so any parsing or time-based ordering is left to callers.
     */
    public TripDriving( final String tripTime, final double lat, final double lon ) {
        this.tripTime = tripTime;
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTripTime() {
        return tripTime;
    }

    @Override
    public String toString() {
        return "TripDriving{" +
                "tripTime='" + getTripTime() + '\'' +
                ", lat=" + getLat() +
                ", lon=" + getLon() +
                '}';
    }
}

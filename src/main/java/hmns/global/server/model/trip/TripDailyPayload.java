/*
 * Wrapper holding a list of DailyTrip day summaries, stored by reference and exposed through one
 * getter. Unlike the NoLocation payloads, it has no Gson annotations and is not Serializable.
 */
package hmns.global.server.model.trip;

import java.util.List;

public class TripDailyPayload {

    // 주행목록
    private final List<DailyTrip> dayTripList;

    public TripDailyPayload( final List<DailyTrip> dayTripList ) {
        this.dayTripList = dayTripList;
    }

    public List<DailyTrip> getDayTripList() {
        return dayTripList;
    }

    @Override
    public String toString() {
        return "TripDailyPayload{" +
                "dayTripList=" + getDayTripList() +
                '}';
    }
}

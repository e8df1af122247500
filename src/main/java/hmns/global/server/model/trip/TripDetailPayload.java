/*
 * Wrapper carrying one TripDetail under tripInfo. It adds no logic, and a null detail is stored
 * and printed as "null".
 */
package hmns.global.server.model.trip;

public class TripDetailPayload {

    // 주행 상세정보
    private final TripDetail tripInfo;

    public TripDetailPayload( final TripDetail tripInfo ) {
        this.tripInfo = tripInfo;
    }

    public TripDetail getTripInfo() {
        return tripInfo;
    }

    @Override
    public String toString() {
        return "TripDetailPayload{" +
                "tripInfo=" + getTripInfo() +
                '}';
    }
}

/*
 * Immutable holder that groups a trace's location points with two lists of share entries, shared
 * and sharing. The constructor stores the given list references directly and the getters return
 * them, so whoever holds a list can still change it.
 */
package hmns.global.server.model.trace;

import java.util.List;

public class VehicleTracePayload {
    private final List<VehicleTraceLocation> locationData;
    private final List<VehicleTraceShare> sharedList;
    private final List<VehicleTraceShare> sharingList;

    /**
     * Arguments go in the order shared, sharing, then locations. Both share lists have the same
     * type, so swapping them still compiles.
     */
    public VehicleTracePayload(List<VehicleTraceShare> sharedList, List<VehicleTraceShare> sharingList, List<VehicleTraceLocation> locationData) {
        this.sharedList = sharedList;
        this.sharingList = sharingList;
        this.locationData = locationData;
    }

    public List<VehicleTraceLocation> getLocationData() {
        return this.locationData;
    }

    public List<VehicleTraceShare> getSharedList() {
        return this.sharedList;
    }

    public List<VehicleTraceShare> getSharingList() {
        return this.sharingList;
    }

    public String toString() {
        // Prints each list through its elements' own toString, so any location whose time is null
        // makes this call throw.
        return "VehicleTracePayload{sharedList=" + getSharedList() + ", sharingList=" + getSharingList() + ", locationData=" + getLocationData() + '}';
    }
}

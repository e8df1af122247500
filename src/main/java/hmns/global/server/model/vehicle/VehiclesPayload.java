/*
 * Immutable wrapper around a list of UserVehicle entries, kept as the caller passed it, without a
 * copy. Its toString prints the list's own text.
 */
package hmns.global.server.model.vehicle;

import java.util.List;

public class VehiclesPayload {

    private final List<UserVehicle> vehicles;

    public VehiclesPayload(List<UserVehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public List<UserVehicle> getVehicles() {
        return vehicles;
    }

    @Override
    public String toString() {
        return "VehiclesPayload{" +
                "vehicles=" + getVehicles() +
                '}';
    }
}

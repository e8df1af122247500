/*
 * Immutable wrapper around one VehicleStatusLatest, held in the final field vehicleStatusInfo. It
 * adds no logic, and its toString delegates to the wrapped object, printing null if none was
 * given.
 */
package hmns.global.server.model.vehicle;

public class VehicleStatusLatestPayload {
    private final VehicleStatusLatest vehicleStatusInfo;

    public VehicleStatusLatestPayload(VehicleStatusLatest vehicleStatusInfo) {
        this.vehicleStatusInfo = vehicleStatusInfo;
    }

    public VehicleStatusLatest getVehicleStatusInfo() {
        return vehicleStatusInfo;
    }

    @Override
    public String toString() {
        return "VehicleStatusLatestPayload{" +
                "vehicleStatusInfo=" + getVehicleStatusInfo() +
                '}';
    }
}

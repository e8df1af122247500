/*
 * Pairs a VehicleLocation with a VehicleStatus from the vehiclestatus package. Both start null and
 * are set independently by setters, so either may be missing when read.
 */
package hmns.global.server.model.vehicle;

import hmns.global.server.model.vehiclestatus.VehicleStatus;

public class VehicleStatusLatest {
    private VehicleLocation vehicleLocation;
    private VehicleStatus vehicleStatus;

    public VehicleLocation getVehicleLocation() {
        return vehicleLocation;
    }

    public VehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleLocation(VehicleLocation vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }

    public void setVehicleStatus(VehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    /**
     * Delegates to each part's toString and prints null for a part not yet set.
     */
    @Override
    public String toString() {
        return "VehicleStatusLatest{" +
                "vehicleLocation=" + getVehicleLocation() +
                ", vehicleStatus=" + getVehicleStatus() +
                '}';
    }
}

/*
 * Pairs a FinalDestination with the VehicleLocation sent alongside it; both are set together in
 * the constructor and can be replaced later through setters. Because the payload is Serializable,
 * Java serialization succeeds only if both parts are serializable too.
 */
package hmns.global.server.model.vehicle;

import java.io.Serializable;

public class FinalDestinationPayload implements Serializable {
    private FinalDestination destination;
    private VehicleLocation vehicleLocation;

    public FinalDestinationPayload(FinalDestination destination, VehicleLocation vehicleLocation) {
        setDestination(destination);
        setVehicleLocation(vehicleLocation);
    }

    public FinalDestination getDestination() {
        return destination;
    }

    public VehicleLocation getVehicleLocation() {
        return vehicleLocation;
    }

    public void setDestination(FinalDestination destination) {
        this.destination = destination;
    }

    public void setVehicleLocation(VehicleLocation vehicleLocation) {
        this.vehicleLocation = vehicleLocation;
    }
}

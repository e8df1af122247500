package app.vehicle.model;

import hmns.global.server.model.vehiclestatus.VehicleStatus;

import java.util.Date;

public final class VehicleStatusEntity {
    public final String vehicleId;

    public final VehicleStatus vehicleStatus;

    public final Date updated;

    public VehicleStatusEntity(String vehicleId, VehicleStatus vehicleStatus, Date updated) {
        this.vehicleId = vehicleId;
        this.vehicleStatus = vehicleStatus;
        this.updated = updated;
    }

    /** When the status was taken, under the name the dashboard's status step reads it by. */
    public Date getUpdatedAt() {
        return updated;
    }

    /**
     * Needs a non-null status. A null status time becomes new Date(0L), the epoch, so updated is
     * never null from this factory and orders before any real timestamp.
     */
    /** The same as create, under the name the MQTT status store calls it by. */
    public static VehicleStatusEntity from(String vehicleId, VehicleStatus vehicleStatus) {
        return create(vehicleId, vehicleStatus);
    }

    public static VehicleStatusEntity create(String vehicleId, VehicleStatus vehicleStatus) {
        return new VehicleStatusEntity(vehicleId, vehicleStatus, vehicleStatus.getTime() == null ? new Date(0L) : vehicleStatus.getTime());
    }

    @Override
    public String toString() {
        return "VehicleStatusLocalEntity{" +
                "vehicleId='" + vehicleId + '\'' +
                ", vehicleStatus=" + vehicleStatus +
                ", updated=" + updated +
                '}';
    }
}

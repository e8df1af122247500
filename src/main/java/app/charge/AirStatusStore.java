/*
 * Shares one vehicle air status as a static field, null until something assigns it.
 */
package app.charge;

import hmns.global.server.model.vehiclestatus.VehicleStatus;

public abstract class AirStatusStore {
    public static VehicleStatus.StatusOfAIR airStatus;
}

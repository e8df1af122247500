package app.charge

import hmns.global.server.model.vehiclestatus.VehicleStatus

/** Air quality status of the last vehicle status: kept in [AirStatusStore], which the air purifier screen reads. */
object AirStatus {
    var status: VehicleStatus.StatusOfAIR?
        get() = AirStatusStore.airStatus
        set(value) {
            AirStatusStore.airStatus = value
        }
}

package app.charge

import hmns.global.server.model.vehiclestatus.VehicleStatus

/** Air quality status of the last vehicle status. */
object AirStatus {
    @JvmField var status: VehicleStatus.StatusOfAIR? = null
}

package model

import hmns.global.server.model.vehiclestatus.VehicleStatus
import java.util.Date

/** One stored status of a vehicle: the vehicle, when the status was taken, and the status itself. */
class VehicleStatusEntry(val vehicleId: String?, val updatedAt: Date, val vehicleStatus: VehicleStatus)

/*
 * Converts a vehicle status's EV charge reservation list into a ChargeSchedulePayload, lets the
 * view model normalize it, then returns it.
 */
package app.viewmodel6

import app.vehicle.model.VehicleStatusEntity
import hmns.global.server.model.reservation.ChargeSchedulePayload

class ChargeScheduleMapper(private val viewModel: ReservationViewModel) : Function1<VehicleStatusEntity, Any?> {
    override fun invoke(p1: VehicleStatusEntity): Any? {
        return ChargeSchedulePayload.convertPayload(p1.vehicleStatus.evStatus?.reservChargeInfos)!!.apply { viewModel.normalizePayload(this) }
    }
}

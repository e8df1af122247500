/*
 * Sends the given target SOC list as the charge target for the device's active vehicle, and passes
 * the response through the reservation repository's response handler.
 */
package app.viewmodel6

import app.vehicle.model.PushDevice2
import handler.ResponseHandlerFunction
import hmns.global.server.model.base.BaseResponse

class SocListUpdater(
    private val viewModel: ReservationViewModel,
    private val socList: ArrayList<*>
) : Function1<PushDevice2, Any?> {

    override fun invoke(p1: PushDevice2): Any? {
        return p1.let {
            val repository = viewModel.reservationRepository
            val body = HashMap<String, Any>()
            // The list goes as it is under targetSOClist, the body's only entry.
            body["targetSOClist"] = socList
            val response: Ba.F_2<BaseResponse<Void>> = repository.chargeApi.setChargeTarget(it.activeVehicleId, body)
            Ka.c_2(4, Pa.g(response, ResponseHandlerFunction(repository.responseHandler, 3), 2))
        }
    }
}

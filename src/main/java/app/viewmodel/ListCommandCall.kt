package app.viewmodel

import app.vehicle.model.ControlTokenEntry
import app.viewmodel6.ReservationViewModel
import hmns.global.mobile.api.RealApiStore
import io.reactivex.rxjava3.core.Single

/**
 * Sends the charge targets [items] (the TargetSOC entries of the battery level screens) for the
 * vehicle of the control token it is given; the completable ends once the server has taken them.
 */
class ListCommandCall(private val viewModel: ReservationViewModel, private val items: ArrayList<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val token = value as ControlTokenEntry
        val api = (viewModel.providers.third as RealApiStore).getControlApi()
        val body = HashMap<String, Any>()
        body["targetSOClist"] = items
        return Single.wrap(api.setChargeTarget(token.vehicleId, body)).map { viewModel.checked(it) }.ignoreElement()
    }
}

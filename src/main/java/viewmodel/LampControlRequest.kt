package viewmodel

import android.content.Context
import app.dispatch.ServiceBundle
import app.remote.model.RemoteViewModel
import app.vehicle.model.ControlTokenEntry
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.application.MyApplication

/**
 * The emergency lamp request for a control token: the hazard and tail lamps are set to the given
 * states (1 on, 0 off); a null state is left out of the request.
 */
class LampControlRequest(
    private val viewModel: RemoteViewModel,
    private val hazard: Int?,
    private val tail: Int?,
    private val context: Context,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(token: Any?): Any? {
        val entry = token as ControlTokenEntry
        val body = HashMap<String, Any>()
        hazard?.let { body["hazardLamp"] = it }
        tail?.let { body["tailLamp"] = it }
        val bundle = ServiceBundle.getInstance(context.applicationContext as MyApplication)
        val api = (bundle.third as RealApiStore).getControlUseTokenApi()
        return api.controlLamp(entry.controlToken, entry.vehicleId, body)
    }
}

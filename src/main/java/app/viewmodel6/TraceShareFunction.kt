package app.viewmodel6

import app.errors.ErrorMapperFunction
import app.share.ShareContent
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.trace.VehicleTracePayload
import hmns.global.server.model.trace.VehicleTraceShare
import java.util.concurrent.TimeUnit

/**
 * Mode 0 builds the share text of a vehicle trace, any other mode loads the vehicle's location shares.
 */
class TraceShareFunction(private val viewModel: VehicleViewModel3, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val share = o as VehicleTraceShare
                val content = ShareContent()
                val string: String? = viewModel.resources.getString(2131887325)
                val title = string ?: ""
                val message = share.message ?: ""
                // A null shareUrl falls back to an empty string, like title and message.
                val shareUrl = share.shareUrl ?: ""
                val footer = viewModel.resources.getString(2131886234)
                // Title, message and URL go on separate lines; the footer is passed separately
                // with its own "\n".
                content.text = io.realm.internal.s_2.k(
                    StringBuilder().append(title).append("\n").append(message).append("\n")
                        .append(shareUrl), "\n", footer
                )
                TimeUnit.MILLISECONDS.toMinutes(share.remainTime.toMillis())
                share.shareUrl
                return content
            }
            else -> {
                // Any mode but 0 expects a PushDevice2; other input throws ClassCastException.
                val device = o as PushDevice2
                val repository = viewModel.vehicleRepository
                // The path takes the vehicle's id, as the share's creation sends it (registeredVehicleId).
                val vehicleId = device.registeredVehicleId
                val response: Ba.F_2<BaseResponse<VehicleTracePayload>> = repository.api.getVehicleTrace(vehicleId)
                val errorMapper = repository.errorMapper
                // Errors are mapped before ResponseMapper3, so mapper 3 only sees responses that
                // passed error handling.
                val handled = Pa.g(response, ErrorMapperFunction(errorMapper, 3), 2)
                return Pa.g(handled, ResponseMapper3(8), 1)
            }
        }
    }
}

package viewmodel

import api.NotificationApi
import app.mainhome.ErrorLogCallback
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.server.model.inbox.CountNew
import io.reactivex.rxjava3.functions.Function
import vehicle.PushDevice

/**
 * The steps of the main screen's status load, chosen by [kind]. Kind 3 asks the server how many
 * inbox items (remote histories and messages) are new for the device's registered vehicle and
 * gives their sum, the count the tab badges show; a failure becomes the app's own error.
 */
class StatusViewModelMapper(private val owner: StatusViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> {
            val device = value as PushDevice
            val repo = owner.inboxRepository
            val count = (repo.api as NotificationApi).getCountNew(device.registeredVehicleId)
            val data = Pa.g(count, ResponseMapper4(13), 1)
            val total = Pa.g(data, Function<CountNew, Int> { it.remoteHistory + it.message }, 1)
            Pa.g(total, ErrorLogCallback(repo.errorMapper, 3), 2)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

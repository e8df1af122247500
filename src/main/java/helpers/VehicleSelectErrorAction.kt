package helpers

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/** A vehicle selection failed (kind 0): the failure is logged with the vehicle it was for; the list stays as it was. */
class VehicleSelectErrorAction(private val vehicleId: String?, @JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppUtils.logInfoException("Vehicle select failed: $vehicleId", t)
    }
}

package app.charge

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/** Logs the active device a live vehicle look-up starts from. */
class UnsubscribedEmitter(val kind: Int) : Consumer<Any> {
    override fun accept(device: Any) {
        AppUtils.logDebug("active device = $device")
    }
}

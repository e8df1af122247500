package app.charge

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/** The failure of a vehicle image fetch: logged, the image is then simply missing. */
class ChangeListener(val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppUtils.logInfoException("Failed fetch vehicle image.", error)
    }
}

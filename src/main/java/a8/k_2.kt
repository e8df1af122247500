package a8

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * The error step of a main screen refresh (kind 15: the status reload): the failure is logged and
 * the screen keeps showing what it had.
 */
class k_2(@JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppUtils.logInfoException("Main status refresh failed.", t)
    }
}

package handlers

import app.AppUtils
import io.reactivex.rxjava3.functions.Action

/** A completion handler that holds no state: it only logs that the chain completed. */
class StatelessAction(val kind: Int) : Action {
    override fun run() {
        AppUtils.logDebug("StatelessAction($kind) completed")
    }
}

package handlers

import app.AppUtils
import io.reactivex.rxjava3.functions.Action

/** A completion action with no state of its own: it logs that step [kind] completed. */
class StatelessAction(private val kind: Int) : Action {
    override fun run() {
        AppUtils.logDebug("step $kind completed")
    }
}

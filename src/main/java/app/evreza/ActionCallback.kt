package app.evreza

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import logging.AppLog

/**
 * The end of a stored digital key device update: nothing more to do when it completes, a log line
 * when it fails ([kind] tells the call sites apart).
 */
class ActionCallback(val kind: Int) : Consumer<Throwable>, Action {
    override fun accept(t: Throwable) {
        AppLog.error("digital key device update failed: ${t.message}")
    }

    override fun run() {}
}

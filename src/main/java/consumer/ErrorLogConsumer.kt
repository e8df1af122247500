package consumer

import io.reactivex.rxjava3.functions.Consumer
import logging.AppLog

/** Logs the error a request ended with; kind only names the call site. */
class ErrorLogConsumer(val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.error("request failed ($kind)", error)
    }
}

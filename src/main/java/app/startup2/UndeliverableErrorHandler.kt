/*
 * Sorts a Throwable, first unwrapped from an RxJava UndeliverableException, into three outcomes.
 * IOException and InterruptedException are dropped silently. NullPointerException,
 * IllegalArgumentException and IllegalStateException are handed to the current thread's uncaught
 * exception handler, and anything else is only logged.
 */
package app.startup2

import app.AppUtils
import java.io.IOException

internal object UndeliverableErrorHandler : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        var th: Throwable? = obj as Throwable?
        // Unwrap the exception that could not be delivered
        if (th is io.reactivex.rxjava3.exceptions.UndeliverableException) {
            th = th.cause
        }
        // A null obj, or an UndeliverableException with no cause, fails every type check and is
        // logged with a null Throwable. If the thread has no uncaught handler, the forwarded cases
        // are dropped as well.
        if (th !is IOException && th !is InterruptedException) {
            if (!(th is NullPointerException) && !(th is IllegalArgumentException)) {
                if (th !is IllegalStateException) {
                    AppUtils.logInfoException(
                        "Undeliverable exception received, not sure what to do",
                        th
                    )
                    return
                }
                val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
                    Thread.currentThread().uncaughtExceptionHandler
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th)
                }
            } else {
                val uncaughtExceptionHandler2: Thread.UncaughtExceptionHandler? =
                    Thread.currentThread().uncaughtExceptionHandler
                if (uncaughtExceptionHandler2 != null) {
                    uncaughtExceptionHandler2.uncaughtException(Thread.currentThread(), th!!)
                }
            }
        }
    }
}

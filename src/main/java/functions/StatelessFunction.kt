package functions

import app.AppUtils

/**
 * A consumer with no state of its own, for steps whose outcome only needs to be written to the log:
 * an error is logged with its stack, any other value by its text. kind names the step in the log.
 */
class StatelessFunction(private val kind: Int) : Fa.f_2<Any?> {
    override fun a(t: Any?) {
        if (t is Throwable) AppUtils.logInfoException("step $kind failed", t)
        else AppUtils.logDebug("step $kind: $t")
    }
}

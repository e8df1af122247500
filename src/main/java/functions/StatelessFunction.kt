package functions

import app.AppUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * A consumer that holds no state: it only writes what reaches it to the log. An error (the end of
 * a chain whose own handler already ran) is logged with its trace; any other value as a line.
 * kind only tells the call sites apart.
 */
class StatelessFunction(val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (value is Throwable) {
            AppUtils.logInfoException("StatelessFunction($kind)", value)
        } else {
            AppUtils.logDebug("StatelessFunction($kind) : $value")
        }
    }
}

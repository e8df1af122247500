package app.mainmap

import androidx.lifecycle.D_2
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; equality follows the wrapped function.
 */
class FunctionObserver(val kind: Int, val function: (Any?) -> Any?) : D_2<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer adapter wrapping an equal function, regardless of kind.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> function == other.getFunctionDelegate()
    }

    /**
     * Hashes only function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}

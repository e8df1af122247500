package app.mainmap

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; equality follows the wrapped function.
 */
class FunctionObserver(val kind: Int, val function: app.ui.callback.Function1) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function1
        get() = function

    /**
     * Equal to any observer adapter wrapping an equal function, regardless of kind.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> function == other.functionDelegate
    }

    /**
     * Hashes only function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}

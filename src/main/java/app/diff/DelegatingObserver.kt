package app.diff

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData [Observer] that forwards every value to [callback]. Two instances
 * are equal when they wrap the same function.
 */
class DelegatingObserver(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Matching on the wrapped function lets another wrapper around the same callback find this
     * observer; kind is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = callback.hashCode()
}

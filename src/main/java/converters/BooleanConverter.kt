package converters

import io.reactivex.rxjava3.functions.Function

/**
 * The fallback for a boolean lookup that failed: whatever it is given (the error), it answers the
 * boolean its [value] stands for (0 = false, else true).
 */
class BooleanConverter(private val value: Int) : Function<Any, Any> {
    override fun apply(input: Any): Any = value != 0
}

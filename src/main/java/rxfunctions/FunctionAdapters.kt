package rxfunctions

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

/** Turns multi-argument functions into the array form a zip hands its values in. */
object FunctionAdapters {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun adapt(function: BiFunction<*, *, *>): Function<Array<Any>, Any> = Function { values ->
        require(values.size == 2) { "Array of size 2 expected but got ${values.size}" }
        (function as BiFunction<Any, Any, Any>).apply(values[0], values[1])
    }
}

package app.viewmodel6

import io.reactivex.rxjava3.functions.Function

// Adapts a Kotlin function to RxJava's Function; every selector value behaves the same.
class ScopedMapper(function: Function1<*, *>, private val selector: Int) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    private val function: (Any?) -> Any? = function as (Any?) -> Any?

    /**
     * The function runs once per item and its result passes through unchanged.
     */
    override fun apply(o: Any): Any {
        return function(o)!!
    }
}

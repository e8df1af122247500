package functions

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to a Kotlin function; kind only tells the call sites apart. */
class CallbackConsumer(function: Function1<*, *>, val kind: Int) : Consumer<Any> {
    /** Any one-argument function fits; it is called with each value as it comes. */
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    override fun accept(value: Any) {
        function(value)
    }
}

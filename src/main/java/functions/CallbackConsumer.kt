package functions

import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to a Kotlin function; kind only tells the call sites apart. */
class CallbackConsumer(private val function: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}

package app.callbacks

import io.reactivex.rxjava3.functions.Consumer

/** An Rx consumer that hands each value to the Kotlin function it was made with; [kind] only names the call site. */
class LambdaConsumer(private val function: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}

package evreza

import io.reactivex.rxjava3.functions.Consumer

/** An Rx consumer that hands each value (or error) to the function it was made with; [kind] only names the call site. */
class EvreZaConsumer(private val function: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}

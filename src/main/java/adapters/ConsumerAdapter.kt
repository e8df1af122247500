package adapters

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a stream's outcome to a function: as a Consumer each value (or error) goes to it, as an
 * Action (a completable's end) it is called with null. [kind] only tells the call sites apart.
 */
class ConsumerAdapter(function: Function1<*, Any?>, val kind: Int) : Consumer<Any>, Action {
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    override fun accept(value: Any) {
        function(value)
    }

    override fun run() {
        function(null)
    }
}

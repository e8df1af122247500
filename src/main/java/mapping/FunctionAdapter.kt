package mapping

import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * Hands a Kotlin function to Flowable.flatMap: the function's result for each item is the flow
 * the item is mapped to. kind only tells the call sites apart.
 */
class FunctionAdapter(val kind: Int, function: Function1<*, *>) : Function<Any, Publisher<Any>> {

    @Suppress("UNCHECKED_CAST")
    private val body = function as (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Publisher<Any> = body(t) as Publisher<Any>
}

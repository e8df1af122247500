package mappers

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each value a chain step delivers to a function that only looks at it (an RxJava function,
 * a Kotlin function or a consumer); [kind] tells the call sites apart.
 */
class ResultConsumerAdapter(private val function: Any, val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (function) {
            is Consumer<*> -> (function as Consumer<Any>).accept(value)
            else -> singles.FlatMapSingle.apply(function, value)
        }
    }
}

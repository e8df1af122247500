package app.zalvono.callbacks

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each result of a camera request to [function]; without one the result is only consumed.
 * [kind] tells the call sites apart.
 */
class ResultConsumer(private val function: Function1<Any?, *>?, val kind: Int) : Consumer<Any> {

    constructor(kind: Int) : this(null, kind)

    override fun accept(value: Any) {
        function?.invoke(value)
    }
}

/*
 * Adapts a one-argument Kotlin function into an Rx Consumer by calling it and dropping its result.
 */
package app.dalrivo

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer(callback: Function1<*, *>, private val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (Any) -> Any?

    override fun accept(t: Any) {
            callback.invoke(t)
    }
}

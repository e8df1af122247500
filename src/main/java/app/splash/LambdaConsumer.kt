package app.splash

import io.reactivex.rxjava3.functions.Consumer

/**
 * Adapts a (Any?) -> Any callback to an Rx Consumer. The callback's return value is discarded.
 */
class LambdaConsumer(private val callback: (Any?) -> Any?, private val action : Int) : Consumer<Any> {
    override fun accept(t: Any) {
        callback.invoke(t)
    }
}

/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, passing each item to it and dropping
 * the result.
 */
package app.splash

import io.reactivex.rxjava3.functions.Consumer

class LambdaConsumer(private val callback: Function1<*, Any?>, private val action : Int) : Consumer<Any> {
    override fun accept(t: Any) {
        @Suppress("UNCHECKED_CAST") (callback as (Any?) -> Any?).invoke(t)
    }
}

package app.singles

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/**
 * A single built on another: kind 1 maps its value through function, any other kind answers its
 * error with the single function makes from it. function is an RxJava Function or a Kotlin
 * function of one argument.
 */
class SingleTransform(private val source: SingleSource<*>, private val function: Any, val kind: Int) : Ba.F_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val result = if (kind == 1) {
            upstream.map { value -> apply(value) }
        } else {
            upstream.onErrorResumeNext { error -> apply(error) as SingleSource<Any> }
        }
        result.subscribe(observer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun apply(value: Any): Any = when (function) {
        is io.reactivex.rxjava3.functions.Function<*, *> -> (function as io.reactivex.rxjava3.functions.Function<Any, Any>).apply(value)
        is Function1<*, *> -> (function as (Any) -> Any).invoke(value)
        else -> throw IllegalArgumentException("Not a function: $function")
    }
}

package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.Function

/**
 * Hands a function (an RxJava Function, a Kotlin lambda class or a function reference) to an Rx
 * operator as its Function. It runs on every item as it comes; kind only tells the call sites
 * apart.
 */
class RxFunctionAdapter(val kind: Int, private val function: Any) : Fa.AppFunction<Any?, Any?>, (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? = when (function) {
        is Function<*, *> -> (function as Function<Any?, Any?>).apply(t)
        else -> (function as (Any?) -> Any?).invoke(t)
    }

    override fun invoke(t: Any?): Any? = apply(t)
}

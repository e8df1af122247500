package hmns.global.mobile.repositories

import io.reactivex.rxjava3.functions.Function

/**
 * Hands a function (a Kotlin lambda class, a function reference or an RxJava Function) to an Rx
 * operator as its Function, with the arguments in (function, kind) order. kind only tells the
 * call sites apart; every item goes through the function.
 */
class FunctionBridge(private val function: Any, val kind: Int) : Fa.AppFunction<Any?, Any?>, (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? = when (function) {
        is Function<*, *> -> (function as Function<Any?, Any?>).apply(t)
        else -> (function as (Any?) -> Any?).invoke(t)
    }

    override fun invoke(t: Any?): Any? = apply(t)
}

package app.adapters

import io.reactivex.rxjava3.functions.Function

/**
 * Hands a Kotlin function to RxJava (or to a mapper that takes a Kotlin function): each item is
 * passed to the function as it comes, and its result is what the operator expects (a value for
 * map, a SingleSource for concatMapSingle). kind only tells the call sites apart.
 */
class FunctionAdapter<T : Any, R : Any>(val kind: Int, function: Function1<*, *>) : Function<T, R>, (T) -> R {

    @Suppress("UNCHECKED_CAST")
    private val body = function as (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = body(t) as R

    override fun invoke(t: T): R = apply(t)
}

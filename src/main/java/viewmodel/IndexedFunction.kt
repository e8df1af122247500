package viewmodel

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** Hands each value to a function that gives the next single (for flatMap); [index] tells the call sites apart. */
class IndexedFunction(function: Function1<*, *>, val index: Int) : Function<Any, SingleSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): SingleSource<Any> = function(t) as SingleSource<Any>
}

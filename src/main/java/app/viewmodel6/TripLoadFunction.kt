package app.viewmodel6

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** A flatMap step: hands each value to [function], which gives the next single; [kind] only names the call site. */
class TripLoadFunction(function: Function1<*, *>, val kind: Int) : Function<Any, SingleSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    private val function = function as (Any?) -> Any?

    /** The same step with an Rx function (a DispatchFunction) giving the next single. */
    constructor(function: io.reactivex.rxjava3.functions.Function<Any, *>, kind: Int) :
        this({ value: Any? -> function.apply(value as Any) }, kind)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any> = function(value) as SingleSource<Any>
}

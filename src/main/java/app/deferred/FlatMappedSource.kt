package app.deferred

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A single whose value goes through [function], the kind picking how:
 * 0 the function returns the next single (flatMap), 1 the function returns the value (map).
 */
class FlatMappedSource(
    private val source: SingleSource<*>,
    function: Function<*, *>,
    private val kind: Int
) : Ba.F_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    private val function = function as Function<Any, Any>

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val result: Single<Any> = when (kind) {
            0 -> upstream.flatMap { function.apply(it) as SingleSource<Any> }
            else -> upstream.map { function.apply(it) }
        }
        result.subscribe(observer)
    }
}

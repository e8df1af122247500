package mappers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A concatMap step made of a function (kind: the caller's site): the function's stream for each
 * value; a single it gives counts as a one-value stream.
 */
class ConcatMapAdapter(private val kind: Int, private val mapper: (Any?) -> Any?) : Function<Any, ObservableSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any> =
        when (val result = mapper(value)) {
            is ObservableSource<*> -> result as ObservableSource<Any>
            is SingleSource<*> -> io.reactivex.rxjava3.core.Single.wrap(result as SingleSource<Any>).toObservable()
            else -> Observable.just(result ?: Unit)
        }
}

package app.deferred

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * A single that hands its error to [onError] before passing it on (kind 0), or its value to it
 * before passing it on (kind 1).
 */
class ErrorCallbackSource(
    private val source: SingleSource<*>,
    private val onError: Consumer<Any>,
    private val kind: Int
) : Ba.F_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val upstream = Single.wrap(source as SingleSource<Any>)
        val result = if (kind == 0) upstream.doOnError { onError.accept(it) } else upstream.doOnSuccess(onError)
        result.subscribe(observer)
    }
}

package app.zalvono.callbacks

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Answers a failed dash-cam request with the single the error function makes from the error; a
 * single of RxJava 2 is carried over. [kind] tells the call sites apart.
 */
class RxFunctionAdapter<T : Any>(private val function: (Throwable) -> Any?, val kind: Int) :
    Function<Throwable, SingleSource<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(error: Throwable): SingleSource<T> = when (val result = function(error)) {
        is SingleSource<*> -> result as SingleSource<T>
        is io.reactivex.SingleSource<*> -> Single.create { emitter ->
            (result as io.reactivex.SingleSource<T>).subscribe(
                object : io.reactivex.SingleObserver<T> {
                    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
                        emitter.setCancellable { d.dispose() }
                    }

                    override fun onSuccess(value: T) = emitter.onSuccess(value)

                    override fun onError(e: Throwable) = emitter.onError(e)
                },
            )
        }
        is Throwable -> Single.error(result)
        else -> Single.error(error)
    }
}

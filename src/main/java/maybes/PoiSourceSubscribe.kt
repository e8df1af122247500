package maybes

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Action

/**
 * A single made from a source and one more argument, picked by kind:
 * 1: the source is a maybe (a database look-up); when it is empty the other single is used
 *    instead (switchIfEmpty), or, when other is an error, the single fails with it.
 * 4: the source is a single; other is run once the single has succeeded, failed or been disposed
 *    (doFinally), e.g. to close a progress dialog. It may be an RxJava 3 or 2 Action, a Runnable
 *    or a Kotlin function.
 */
class PoiSourceSubscribe(val kind: Int, private val source: Any, private val other: Any) : Ba.F_2<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val result: Single<Any> = when (kind) {
            1 -> {
                val fallback: Single<Any> = when (other) {
                    is SingleSource<*> -> Single.wrap(other as SingleSource<Any>)
                    is Throwable -> Single.error(other)
                    else -> Single.error(NoSuchElementException(other.toString()))
                }
                Maybe.wrap(source as MaybeSource<Any>).switchIfEmpty(fallback)
            }
            4 -> Single.wrap(source as SingleSource<Any>).doFinally(toAction(other))
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        result.subscribe(observer)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun toAction(action: Any): Action = when (action) {
            is Action -> action
            is io.reactivex.functions.Action -> Action { action.run() }
            is Runnable -> Action { action.run() }
            is Function0<*> -> Action { action.invoke() }
            else -> throw IllegalArgumentException("Not an action: $action")
        }
    }
}

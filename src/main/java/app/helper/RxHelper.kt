package app.helper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Subscription helpers. */
object RxHelper {
    /** Subscribes to the single with a value handler and an error handler (RxJava consumers or Kotlin functions). */
    @JvmStatic
    fun subscribeResult(source: SingleSource<*>, onSuccess: Any, onError: Any): Disposable {
        @Suppress("UNCHECKED_CAST")
        return Single.wrap(source as SingleSource<Any>).subscribe(consumer(onSuccess), consumer(onError))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> consumer(handler: Any): Consumer<T> = when (handler) {
        is Consumer<*> -> handler as Consumer<T>
        is Function1<*, *> -> Consumer { (handler as (T) -> Any?)(it) }
        else -> throw IllegalArgumentException("Not a handler: $handler")
    }
}

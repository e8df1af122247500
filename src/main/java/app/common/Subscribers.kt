package app.common

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribing helpers in the static form the session code calls them. */
object Subscribers {
    /** Subscribes to [source]: its value goes to [onSuccess], its error to [onError]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun subscribeMaybeBy(source: Single<*>, onError: (Throwable) -> Any?, onSuccess: (Any?) -> Any?): Disposable =
        (source as Single<Any>).subscribe({ onSuccess(it) }, { onError(it) })
}

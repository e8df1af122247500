package app.common

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable

/** Subscribing with Kotlin callbacks, error first (as the session refresh hands them over). */
object Subscribers {
    /** Subscribes to the single: its value goes to [onSuccess], a failure to [onError]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun subscribeMaybeBy(source: SingleSource<*>, onError: (Any?) -> Any?, onSuccess: (Any?) -> Any?): Disposable =
        Single.wrap(source as SingleSource<Any>).subscribe({ onSuccess(it) }, { onError(it) })
}

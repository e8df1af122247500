package app.zalvono.callbacks

import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single

/** Singles (RxJava 3, as the dash-cam setting requests use) that fail at once with the app's own error. */
object ErrorSingles {
    /** A single that fails with ServiceException(code, message) when subscribed. */
    @JvmStatic
    fun create(code: String, message: String?): Single<Nothing> = Single.error(ServiceException(code, message))
}

/** The dash-cam setting update's answer as a completable: done once the request has answered. */
fun <T : Any> Single<T>.toCompletable(): io.reactivex.rxjava3.core.Completable = ignoreElement()

package app.zalvono.callbacks

import app.net.error.ServiceException
import io.reactivex.Single

/** Singles (RxJava 2, as the dash-cam setting requests use) that fail at once with the app's own error. */
object ErrorSingles {
    /** A single that fails with ServiceException(code, message) when subscribed. */
    @JvmStatic
    fun <T : Any> create(code: String, message: String?): Single<T> = Single.error(ServiceException(code, message))
}

package app.failure

import app.net.error.ServiceException

/** Singles that fail at once with the app's own error, for requests that can't be made. */
object FailureSingles {
    /** A single that fails with ServiceException(code, message) when subscribed. */
    @JvmStatic
    fun failWith(code: String, message: String?): Ba.F_2<Any> =
        Ba.F_2.of(io.reactivex.rxjava3.core.Single.error { ServiceException(code, message) })
}

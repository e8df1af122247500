package app.rx.errors

import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single

/** Singles that fail at once with the app's own error, for requests that can't be made. */
object ErrorSingles {
    /** A single that fails with ServiceException(code, message) when subscribed. */
    @JvmStatic
    fun <T : Any> fail(code: String, message: String?): Ba.F_2<T> =
        Ba.F_2.of(Single.error { ServiceException(code, message) })
}

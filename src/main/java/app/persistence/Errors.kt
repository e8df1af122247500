package app.persistence

import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single

/** A single that fails with the app's ServiceException of the given code and message. */
fun <T : Any> createError(code: String, message: String): Single<T> =
    Single.error(ServiceException(code, message))

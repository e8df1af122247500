package rxutil

import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single

/** A request that cannot be made: a single failing at once with the app's error of this code and message. */
fun errorSingle(code: String, message: String): Single<Any> = Single.error(ServiceException(code, message))

package errors

import app.net.error.ServiceException

/** A request that cannot be made: a single failing at once with the app's error of this code and message. */
object ErrorResults {
    @JvmStatic
    fun error(code: String, message: String): Ba.F_2<Any> = Ba.F_2.g(ServiceException(code, message))
}

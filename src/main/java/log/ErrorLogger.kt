package log

import app.AppUtils

/** Error log calls under this name; they hand on to AppUtils. */
object ErrorLogger {
    @JvmStatic
    @JvmOverloads
    fun logError(message: String?, error: Throwable? = null) = AppUtils.logError(message, error)
}

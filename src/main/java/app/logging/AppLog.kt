package app.logging

import app.AppUtils

/** Error log calls under this name; they hand on to AppUtils. */
object AppLog {
    @JvmStatic
    @JvmOverloads
    fun error(message: String?, error: Throwable? = null) = AppUtils.logError(message, error)
}

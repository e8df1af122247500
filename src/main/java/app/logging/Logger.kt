package app.logging

import app.AppUtils

/** Log calls under this name; they hand on to AppUtils. */
object Logger {
    @JvmStatic
    fun warn(message: String?) = AppUtils.logWarn(message)

    /** Logs a failure with its error at error level. */
    @JvmStatic
    @JvmOverloads
    fun log(message: String?, error: Throwable? = null) = AppUtils.logError(message, error)
}

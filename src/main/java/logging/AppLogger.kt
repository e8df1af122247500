package logging

import app.AppUtils

/** Log calls under this name; they hand on to AppUtils. */
object AppLogger {
    @JvmStatic
    fun debug(message: String?) = AppUtils.logDebug(message)

    @JvmStatic
    fun logInfo(message: String?) = AppUtils.logInfo(message)

    @JvmStatic
    fun logInfoException(message: String?, error: Any?) = AppUtils.logInfoException(message, error)
}

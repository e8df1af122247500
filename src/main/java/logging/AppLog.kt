package logging

import app.AppUtils

/** Short log calls (d, debug, error, warn...); they hand on to AppUtils. */
object AppLog {
    /** Whether the digital key framework reported remote air control as supported. */
    @JvmField
    var airControlSupported = false

    @JvmStatic
    fun d(message: String?) = AppUtils.logDebug(message)

    @JvmStatic
    fun debug(message: String?) = AppUtils.logDebug(message)

    @JvmStatic
    fun logDebug(message: String?) = AppUtils.logDebug(message)

    @JvmStatic
    fun info(message: String?) = AppUtils.logInfo(message)

    @JvmStatic
    fun warn(message: String?) = AppUtils.logWarn(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String?, error: Throwable? = null) = AppUtils.logError(message, error)

    @JvmStatic
    fun logInfoException(message: String?, error: Any?) = AppUtils.logInfoException(message, error)
}

package log

import app.AppUtils

/** Debug log calls under this name; they hand on to AppUtils. */
object LogUtils {
    @JvmStatic
    fun debug(message: String?) = AppUtils.logDebug(message)

    /** Logs a settings change of the maintenance alert screen at debug level. */
    @JvmStatic
    fun modelBackgroundColor(message: String?) = AppUtils.logDebug(message)
}

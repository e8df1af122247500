package log

import app.AppUtils

/** Debug log calls under this name; they hand on to AppUtils. */
object AppLogger {
    @JvmStatic
    fun debug(message: String?) = AppUtils.logDebug(message)
}

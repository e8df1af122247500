package logging

import app.AppUtils

/** Debug log calls for Java callers under this name; they hand on to AppUtils. */
object DebugLog {
    @JvmStatic
    fun logDebug(message: String?) = AppUtils.logDebug(message)
}

package logging

import app.AppUtils

/** Short log calls (i, d); they hand on to AppUtils. */
object LogManager {
    @JvmStatic
    fun i(message: String?) = AppUtils.logInfo(message)

    @JvmStatic
    fun d(message: String?) = AppUtils.logDebug(message)
}

package app.charge

import app.AppUtils

/** Log facade of the dashboard, and its air-control flags of the last status. */
object AppLog {
    /** Remote air control may be used (climate support and no control restriction). */
    @JvmField var airControlAvailable = false

    /** The car reports air control running. */
    @JvmField var airControlOn = false

    fun debug(message: String?) = AppUtils.logDebug(message)

    fun info(message: String?) = AppUtils.logInfo(message)

    fun error(message: String?) = AppUtils.logError(message)
}

package logging

import app.AppUtils

/** Warnings of the drawing code; they hand on to AppUtils. */
object DrawLogger {
    @JvmStatic
    fun warning(message: String?) = AppUtils.logWarn(message)
}

package app.evservice.charge

import app.AppUtils

/** Logs a failed stop-charging request of the EV service list (the screen shows its own error). */
object ChargeTargetErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppUtils.logInfoException("Failed stop charging.", error)
    }
}

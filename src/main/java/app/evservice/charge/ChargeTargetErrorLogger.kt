package app.evservice.charge

import app.AppUtils

/** Logs a failed charge target request of the EV service list (the screen shows its own error). */
object ChargeTargetErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppUtils.logInfoException("Failed to get the charge target.", error)
    }
}

package app.config

import app.locale.FeatureFlags

/** Settings of the vehicle status (DCA) polling. */
object DcaConfig {
    /** Whether the status polling runs with its dispose and reload callbacks (the polling feature flag). */
    @JvmStatic
    val pollingCallbacksEnabled: Boolean
        get() = FeatureFlags.vehicleStatusPolling
}

package config

import app.locale.FeatureFlags
import logging.LogSettings

/**
 * The app's configuration as the older callers read it: the build's brand and mode switches
 * (values of [FeatureFlags]) and the debug log switches (kept in [LogSettings], so both names see
 * one value).
 */
object AppConfig {
    /** The server stage this build talks to. */
    @JvmField
    val current: String = "PRD"

    @JvmStatic
    fun getInstance(): AppConfig = this

    var saveNetworkLog: Boolean
        get() = LogSettings.saveNetworkLog
        set(value) {
            LogSettings.saveNetworkLog = value
        }

    var saveMapLog: Boolean
        get() = LogSettings.saveMapLog
        set(value) {
            LogSettings.saveMapLog = value
        }

    @JvmField
    val isBrandA: Boolean = FeatureFlags.BRAND_H

    @JvmField
    val isBrandB: Boolean = FeatureFlags.BRAND_K

    @JvmField
    val isBrandC: Boolean = FeatureFlags.BRAND_G

    /** Simple mode (the reduced control design) is off in this build. */
    @JvmField
    val isSimpleMode: Boolean = FeatureFlags.isSimpleControlMixDesign

    /** The vehicle is changed through the vehicle-change API call. */
    @JvmField
    val useVehicleChangeApi: Boolean = true
}

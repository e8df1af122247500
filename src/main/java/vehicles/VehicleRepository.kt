package vehicles

import android.content.SharedPreferences
import app.dispatch.ServiceBundle
import app.locale.FeatureFlags
import app.settings.AppSettings
import hmns.global.mobile.application.MyApplication

/** What the selected vehicle offers on the home dashboard. */
class VehicleRepository(app: MyApplication) {

    /** The vehicle settings stored for the selected vehicle. */
    class VehicleSource(private val preferences: SharedPreferences) {
        /** Whether the vehicle information service is on (it is unless switched off). */
        fun hasVehicleInfo(): Boolean = preferences.getBoolean("vehicle_info_service", true)
    }

    @JvmField
    val vehicleSource = VehicleSource((ServiceBundle.getInstance(app).fifth as AppSettings).preferences)

    /** Whether external services (the streaming music service) can be set up. */
    fun hasExternalServices(): Boolean = FeatureFlags.bravoNixSupported || FeatureFlags.cinemoSupported
}

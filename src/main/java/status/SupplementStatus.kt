package status

import hmns.global.server.model.vehiclestatus.VehicleStatus
import prefs.AppPreferences

/**
 * The vehicle status items the other state holders leave out, for the status screens: the smart
 * key battery warning (null when the car did not report it). Refreshed on every status update.
 */
object SupplementStatus {
    @JvmField
    var smartKeyBatteryWarning: Boolean? = null

    @JvmStatic
    fun update(status: VehicleStatus, preferences: AppPreferences) {
        smartKeyBatteryWarning = null
        smartKeyBatteryWarning = status.smartKeyBatteryWarning
    }
}

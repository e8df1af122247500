package device

import app.AppUtils
import app.vehicle.model.PushDevice2
import hmns.global.mobile.pages.splash.SplashFragment
import app.vehicle.model.TermsResponse

/**
 * Takes the push device read at the end of the start's user check (kind 10): with an active
 * vehicle the splash goes on to check that vehicle; without one the user has to pick a vehicle
 * first, so the vehicle list is loaded. The device is kept in the loaded user data.
 */
class DeviceInfoConsumer(val kind: Int, val fragment: SplashFragment, val terms: TermsResponse) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val device = value as PushDevice2
        terms.device = device
        val vehicleId = device.activeVehicleId
        AppUtils.logDebug("checkVehicleCondition() active vehicle : [$vehicleId]")
        if (vehicleId.isNullOrEmpty()) {
            fragment.loadVehicleList()
        } else {
            fragment.checkVehicle(vehicleId)
        }
    }
}

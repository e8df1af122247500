/*
 * Combines a Vehicle2 and a UserProfile2 into the UxVehicleAccountInfo for the account screen,
 * logging both inputs at debug level first.
 */
package app.support.util

import app.AppUtils
import app.text.DateTimeFormats
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo

object VehicleAccountInfoMapper : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        val vehicle = p1 as Vehicle2
        val userProfile = p2 as UserProfile2
        AppUtils.logDebug("vehicle = $vehicle, userProfile = $userProfile")
        // The arguments in order are the display name, then the SIM start and end dates run
        // through DateTimeFormats.formatDate with different arguments, then the mobile number and
        // the VIN. The number and VIN fall back to empty strings when null.
        return UxVehicleAccountInfo(
            vehicle.displayName(),
            DateTimeFormats.formatDate(62, null, vehicle.simStartDate, false, false),
            DateTimeFormats.formatDate(30, "", vehicle.simEndDate, false, false),
            userProfile.mobileNumber.orEmpty(),
            vehicle.vin.orEmpty()
        )
    }

    /** This combiner as the callers that hand it on take it: a vehicle and a profile, neither null. */
    @JvmStatic
    val combiner: (Any?, Any?) -> Any = { vehicle, profile -> invoke(vehicle!!, profile!!) }
}

package hmns.global.mobile.repositories

import app.vehicle.model.UserProfile2
import hmns.global.server.model.vehicle.VehicleProfile
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Joins two results into a Pair (first, second); kind only tells the call sites apart, except kind
 * 14 (the vehicle info screen), which joins the vehicle's profile and the user's profile into the
 * account info the screen shows.
 */
class ResultZipper(val kind: Int) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any {
        if (kind == 14 && first is VehicleProfile) {
            val basic = first.basic
            val device = first.device
            return UxVehicleAccountInfo(
                basic?.modelName ?: "",
                device?.simStartDate ?: "",
                device?.simEndDate ?: "",
                (second as? UserProfile2)?.mobileNumber ?: "",
                basic?.vin ?: ""
            )
        }
        return Pair(first, second)
    }
}

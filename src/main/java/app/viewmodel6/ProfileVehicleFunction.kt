/*
 * Fills a shared TermsResponse one step at a time. PROFILE stores the incoming UserProfile2 and
 * returns the vehicle load, and any other type stores the incoming list as vehicles and returns
 * the device observation. loadHomeData runs the PROFILE step before the VEHICLE step on the same
 * result object.
 */
package app.viewmodel6

import app.vehicle.model.TermsResponse
import app.vehicle.model.UserProfile2

class ProfileVehicleFunction(
        val result: TermsResponse,
        val owner: ProfileViewModel,
        val type: Int
) : (Any) -> Any {

    override fun invoke(t: Any): Any {
        return when (type) {
            PROFILE -> {
                val profile = t as UserProfile2
                result.userProfile = profile
                owner.termsRepository.loadVehicles(owner.appContext())
            }
            else -> {
                val vehicles = t as List<*>
                result.vehicles = vehicles
                owner.carRepository.observeDevice()
            }
        }
    }

    companion object {
        const val PROFILE = 0
        const val VEHICLE = 1
    }
}

package app.handlers

import app.model.UxShareProfileInfo
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment
import hmns.global.server.model.profile.DriverIndex

/**
 * Kind 18 (the vehicle profile registration): the signed-in user as the car's owner entry of the
 * profile list, with the index and auth flag the server gave for the user on this car.
 */
class ProfileCallback(
    private val kind: Int,
    private val user: UserProfile2,
    private val fragment: VehicleProfileRegistrationFragment
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val driver = result as DriverIndex
        return UxShareProfileInfo(
            driver.index,
            driver.authFlag ?: 0,
            user.userId ?: "",
            fragment.carId,
            user.email ?: "",
            user.name ?: "",
            user.mobileNumber ?: "",
            true
        )
    }
}

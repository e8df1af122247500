package app.viewmodel

import app.vehicle.model.UserProfile2
import app.viewmodel6.ProfileViewModel

/**
 * Kind 3 (the vehicle profile registration): the signed-in user's profile on [carId], that is the
 * driver index the server holds for the user and car (GET api/v1/profile/users/{userId}/cars/{carId}).
 */
class CarRequest(private val viewModel: ProfileViewModel, private val carId: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(profile: Any?): Any? =
        viewModel.profileRepository.fetchDriverIndex((profile as UserProfile2).userId, carId)
}

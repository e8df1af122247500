package app.viewmodel

import app.viewmodel6.ProfileViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * Makes [vehicleId] the user's active vehicle once the stored profile is loaded (the service list
 * does it after the vehicle list was reloaded): the device of that vehicle becomes the active one
 * and the profile is fetched again ([ProfileViewModel.loadVehicleStatus]). With push messages on
 * ([pushEnabled]) the device's push registration is renewed first, so pushes follow the vehicle.
 */
class VehicleSelectFunction(
    private val viewModel: ProfileViewModel,
    private val vehicleId: String,
    private val pushEnabled: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(profile: Any?): Any? {
        val select = viewModel.loadVehicleStatus(vehicleId)
        if (!pushEnabled) {
            return select
        }
        return Completable.wrap(viewModel.carRepository.registerDevice()).andThen(select)
    }
}

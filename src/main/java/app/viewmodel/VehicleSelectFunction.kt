package app.viewmodel

import app.viewmodel6.ProfileViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * Makes [vehicleId] the user's active vehicle once the stored profile is loaded (the service list
 * does it after the vehicle list was reloaded): the phone's push device takes that vehicle as its
 * active one and is saved. With push messages on ([pushEnabled]) the device's push registration is
 * then renewed, so pushes follow the vehicle. (ProfileViewModel.loadVehicleStatus is the vehicle
 * delete chain, not a selection.)
 */
class VehicleSelectFunction(
    private val viewModel: ProfileViewModel,
    private val vehicleId: String,
    private val pushEnabled: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(profile: Any?): Any? {
        val registrar = viewModel.carRepository
        val select = registrar.fetch().flatMapCompletable { registrar.update(it, vehicleId) }
        if (!pushEnabled) {
            return select
        }
        return select.andThen(Completable.wrap(registrar.registerDevice()))
    }
}

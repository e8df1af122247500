package app.viewmodel6

import android.app.Application
import app.push.PushRegistrar
import hmns.global.mobile.repositories.UserRepository
import hmns.global.mobile.repositories.VehicleRepository2

/**
 * Its vehicleRepository is read by TraceShareFunction and by MapActionFunction mode 0 to reach the
 * vehicle API.
 */
class VehicleViewModel3(application: Application) : BaseViewModel(application) {

    val deviceRepository = PushRegistrar(providers)

    val vehicleRepository = VehicleRepository2(providers)

    val pinRepository = UserRepository(providers)

    /** The push device registrar, under the name the live trace share prepares its requests by. */
    val repository: PushRegistrar get() = deviceRepository

    /** The user store, under the name the live trace share reads the user's profile from. */
    val source: UserRepository get() = pinRepository
}

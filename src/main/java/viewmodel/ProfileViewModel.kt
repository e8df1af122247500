package viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.UserRepository
import hmns.global.mobile.repositories.VehicleRepository
import prefs.AppPreferences

/** The vehicle profile's view model: saves a loaded profile to the settings and reloads the session and vehicle. */
class ProfileViewModel(application: Application) : BaseViewModel(application) {
    val preferences: AppPreferences get() = appSetting
    val vehicleRepository = VehicleRepository(providers)
    val authRepository = UserRepository(providers)
}

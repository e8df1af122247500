package viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.VehicleRepository

/** The trip screens' view model: daily trips come from the vehicle repository's trip API. */
class TripViewModel(application: Application) : BaseViewModel(application) {
    val vehicleRepository = VehicleRepository(providers)
}

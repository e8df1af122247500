package app.viewmodel6

import android.app.Application
import app.push.PushRegistrar
import hmns.global.mobile.repositories.VehicleRepository2

class SettingsViewModel(application: Application) : viewmodel.LocationTraceViewModel(application) {

    val settingRepository = PushRegistrar(services)
    val appSettingsRepository = VehicleRepository2(services)

    /**
     * Starts true on every new instance.
     */
    var enabled: Boolean = true

    /** Whether a vehicle trace request is running (set when the live tracking screen starts one, cleared when it has its answer). */
    var tracking: Boolean = false

    /** The push device registrar, under the name the live tracking screen prepares its trace requests by. */
    val repository: PushRegistrar get() = settingRepository
}

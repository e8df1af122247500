package app.viewmodel6

import android.app.Application
import app.push.PushRegistrar
import hmns.global.mobile.repositories.VehicleRepository2

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    val settingRepository = PushRegistrar(services)
    val appSettingsRepository = VehicleRepository2(services)

    /**
     * Starts true on every new instance.
     */
    var enabled: Boolean = true
}

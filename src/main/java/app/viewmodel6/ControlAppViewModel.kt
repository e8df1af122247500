package app.viewmodel6

import android.app.Application
import app.push.PushRegistrar
import hmns.global.mobile.repositories.ControlDataSource

/**
 * Both members are built from the same providers.
 */
class ControlAppViewModel(application: Application) : BaseViewModel(application) {
    val connectionMonitor = PushRegistrar(providers)
    val vehicleRepository = ControlDataSource(providers)

    /** The device source the notification settings read the current device from. */
    val session: PushRegistrar get() = connectionMonitor
}

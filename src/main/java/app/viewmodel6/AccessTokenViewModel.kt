package app.viewmodel6

import android.app.Application
import app.push.PushRegistrar

/**
 * The start's device step: reads this phone's push device and registers it with the server
 * through the push registrar built on the shared providers.
 */
class AccessTokenViewModel(application: Application) : BaseViewModel(application) {

    val deviceRepository = PushRegistrar(providers)
}

package viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import app.dispatch.ServiceBundle
import app.push.PushRegistrar

/**
 * The main screen's inbox status: how many remote histories and messages are new for the vehicle
 * of this phone's registered device. The screen reloads it on resume and on every new push.
 */
class StatusViewModel(application: Application) : BaseViewModel(application) {
    /** This phone's registered push device (load() reads it). */
    val statusRepository = PushRegistrar(appContext)

    /** The notification API and its error mapper. */
    val inboxRepository = ServiceBundle(appContext, 12)
}

package marketing

import callbacks.Action
import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager

/** Runs the callback each time the marketing cloud reports a registration. */
class RegistrationEventRelay(private val callback: Action) : RegistrationManager.RegistrationEventListener {
    override fun onRegistrationReceived(registration: Registration) {
        callback.invoke()
    }
}

/*
 * Adapts the SDK's registration listener to a plain callback that runs on each received
 * registration, ignoring its contents.
 */
package app.lambda

import com.salesforce.marketingcloud.registration.Registration
import com.salesforce.marketingcloud.registration.RegistrationManager

class RegistrationEventAdapter(
    private val onRegistered: () -> Unit
) : RegistrationManager.RegistrationEventListener {

    override fun onRegistrationReceived(registration: Registration) {
        onRegistered.invoke()
    }
}

/*
 * Holds a push device registrar and a delegating adapter, both built from the providers inherited
 * from BaseViewModel.
 */
package app.viewmodel6

import android.app.Application
import app.adapter.DelegatingAdapter
import app.push.PushRegistrar

class AppViewModel(application: Application) : BaseViewModel(application) {

    val deviceRepository = PushRegistrar(providers)

    val pairingRepository = DelegatingAdapter(providers)
}

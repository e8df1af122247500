/*
 * Pairs a UserRepository built on the shared providers with subjects holding load and action
 * state.
 */
package app.viewmodel6

import android.app.Application
import hmns.global.mobile.repositories.UserRepository

class CarControlViewModel(application: Application) : BaseViewModel(application) {

    val repository = UserRepository(providers)
    val loadState = bb.AppBehaviorSubject<Any>()
    val actionState = bb.AppBehaviorSubject<Any>()
}

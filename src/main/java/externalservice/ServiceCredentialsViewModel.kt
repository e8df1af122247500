/*
 * Holds the sign-in form: both fields start empty, and each field's error is a one-shot event.
 */
package externalservice

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ServiceCredentialsViewModel(application: Application) : BaseViewModel(application) {
    val username = C_2<String>("")
    val password = C_2<String>("")
    val usernameError = C_2<OneShotEvent<Unit>>()
    val passwordError = C_2<OneShotEvent<Unit>>()
}

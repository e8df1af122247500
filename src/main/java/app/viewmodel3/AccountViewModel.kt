package app.viewmodel3

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * The account forms: the e-mail verification form (account name, e-mail, password and the
 * request for an authentication code) and the password change form (current, new and confirmed
 * password, and the error shown under it).
 */
class AccountViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val accountName = C_2<String>("")

    @JvmField
    val email = C_2<String>("")

    @JvmField
    val password = C_2<String>("")

    @JvmField
    val newPassword = C_2<String>("")

    @JvmField
    val confirmPassword = C_2<String>("")

    @JvmField
    val pwdError = C_2<String>()

    /** The user asked for an authentication code. */
    @JvmField
    val authCode = C_2<OneShotEvent<Any?>>()

    /** The password change was submitted: the event carries current, new and confirmed password. */
    @JvmField
    val fetchAuthenticationCode = C_2<OneShotEvent<Triple<String, String, String>>>()

    fun submitPasswordChange() {
        fetchAuthenticationCode.j(
            OneShotEvent(Triple(password.d() ?: "", newPassword.d() ?: "", confirmPassword.d() ?: ""))
        )
    }
}

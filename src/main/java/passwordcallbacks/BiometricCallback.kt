package passwordcallbacks

import android.util.Log
import hmns.global.mobile.pages.password.PasswordDialogFragment

/**
 * The password dialog's answers to the biometric lookup: kind 0 gets the stored value (false means
 * no biometric login is set up, so the settings page is opened), kind 1 gets the error.
 */
class BiometricCallback(private val fragment: PasswordDialogFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (value == false) PasswordDialogFragment.openSettingPage(fragment)
            else -> Log.w("PasswordDialog", "Biometric lookup failed", value as? Throwable)
        }
        return Unit
    }
}

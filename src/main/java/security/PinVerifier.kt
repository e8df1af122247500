package security

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.password2.PasswordGate

/** Asks for the user's PIN (password dialog, or biometrics when set up) before [onVerified] goes on. */
class PinVerifier {
    fun verify(activity: FragmentActivity, fragmentManager: FragmentManager, onVerified: com.bumptech.glide.e_2) {
        PasswordGate().showPasswordDialog(activity, fragmentManager, onVerified)
    }
}

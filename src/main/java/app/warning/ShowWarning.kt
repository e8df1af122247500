package app.warning

import androidx.fragment.app.Fragment

/**
 * Runs when an error popup closes. Kind 18: the profile list could not be loaded, so the profile
 * registration screen closes.
 */
class ShowWarning(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> fragment.activity?.finish()
        }
    }
}

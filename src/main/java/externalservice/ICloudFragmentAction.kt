/*
 * Handles the iCloud fragment's Unit callbacks: index 0 submits the entered credentials, and any
 * other index forwards to onEventReceived.
 */
package externalservice

import hmns.global.ui.pages.personalservice.external.UxExternalServiceICloudFragment

class ICloudFragmentAction constructor(
    private val fragment: UxExternalServiceICloudFragment,
    private val index: Int
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        when (index) {
            0 -> {
                val username: String? = fragment.getCredentialsViewModel().username.d()
                val password: String? = fragment.getCredentialsViewModel().password.d()
                // Submission is skipped when either value is null, but empty strings still pass.
                if (username != null && password != null) {
                    fragment.submitCredentials(username, password)
                }
            }
            else -> fragment.onEventReceived()
        }
    }
}

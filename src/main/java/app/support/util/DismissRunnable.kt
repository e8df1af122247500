package app.support.util

import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.R
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment

/**
 * The profile authorisation was refused ("profile.auth.fail"): tells the user and leaves the screen
 * open so another profile can be chosen. Kind 0 is the request to the car owner, 1 to the selected
 * profile; kind 1 also reloads the profile list.
 */
class DismissRunnable(
    private val fragment: VehicleProfileRegistrationFragment,
    private val kind: Int
) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setMessage(R.string.profile_auth_failed)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (kind == 1) fragment.loadProfile(null)
            }
            .show()
    }
}

/*
 * Closes the vehicle profile image edit screen. Mode 0 only finishes the activity; any other mode
 * first saves a null profile image and sets the guarded flag, then finishes.
 */
package app.callbacks

import Fa.a_2
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditFragment

class VehicleImageEditRunnable(
    val fragment: VehicleProfileImageEditFragment,
    val mode: Int,
) : a_2 {
    override fun run() {
        when (mode) {
            0 -> fragment.activity?.finish()
            // Clears the stored profile image before closing.
            else -> with(fragment) {
                // The null save comes before the finish so the cleared image is stored while the
                // fragment's appSetting is still reachable.
                appSetting.saveProfileImage(null)
                appSetting.guarded = true
                activity?.finish()
            }
        }
    }
}

/*
 * Handles a push dialog button press by its code. Each code closes the fragment's dialog through
 * finishDialog, and some codes first open the main screen with an action string or open the
 * vehicle selection screen. Only codes 1 and 3 finish with true; every other code, including any
 * unknown one, finishes with false.
 */
package app.lambda

import android.content.DialogInterface
import android.content.Intent
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.push.PushDialogFragment

public class PushDialogClickListener(
    private val fragment: PushDialogFragment,
    private val code: Int
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        when (code) {
            0 -> fragment.finishDialog(false)
            1 -> {
                // The main screen is started before finishDialog runs, so the navigation is
                // requested before the dialog closes.
                fragment.startMainActivity(null, "action.vehicle.valet.mode.active")
                fragment.finishDialog(true)
            }
            2 -> fragment.finishDialog(false)
            3 -> {
                val intent = Intent(fragment.requireContext(), VehicleSelectActivity::class.java).apply {
                    action = "action.vehicle.CHANGED"
                    // Single-top with clear-top hands the intent to an existing
                    // VehicleSelectActivity and removes the activities above it, rather than
                    // stacking a second copy.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                fragment.startActivity(intent)
                fragment.finishDialog(true)
            }
            4 -> fragment.finishDialog(false)
            5 -> fragment.finishDialog(false)
            6 -> {
                fragment.startMainActivity(null, "action.remote.LOCK_DOOR")
                fragment.finishDialog(false)
            }
            7 -> {
                fragment.startMainActivity(null, "action.vehicle.status.CHANGED")
                fragment.finishDialog(false)
            }
            8 -> fragment.finishDialog(false)
            9 -> {
                fragment.startMainActivity(null, "action.vehicle.status.CHANGED")
                fragment.finishDialog(false)
            }
            else -> fragment.finishDialog(false)
        }
    }
}

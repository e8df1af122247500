package app.support.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment
import io.reactivex.rxjava3.functions.Action

/**
 * The profile authorisation request went through: the progress dialog closes and the screen ends
 * with RESULT_OK. Kind 0 is the request to the car owner, 1 to the selected profile.
 */
class RegistrationCompleteAction(
    private val kind: Int,
    private val dialog: AlertDialog,
    private val fragment: VehicleProfileRegistrationFragment
) : Action {
    override fun run() {
        dialog.dismiss()
        fragment.activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}

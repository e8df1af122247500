/*
 * Runs as an RxJava Action that calls loadProfile on the registration fragment with the progress
 * dialog; both mode branches make the same call.
 */
package app.support.util

import io.reactivex.rxjava3.functions.Action
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment

class ProgressDismissTask(
    private val mode: Int,
    private val progress: androidx.appcompat.app.AlertDialog,
    private val fragment: VehicleProfileRegistrationFragment
) : Action {
    override fun run() {
        when (mode) {
            0 -> fragment.loadProfile(progress)
            else -> fragment.loadProfile(progress)
        }
    }
}

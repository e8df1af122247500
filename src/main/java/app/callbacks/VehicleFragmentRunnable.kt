/*
 * Hands the fragment and a dialog-building VehicleActionFunction to h_2.H. Kind 0 picks builder 2,
 * kind 1 picks builder 5 and any other kind picks builder 8, and each builder's button reloads the
 * backup list.
 */
package app.callbacks

import android.support.v4.media.session.h_2
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import io.reactivex.functions.Action

class VehicleFragmentRunnable(
    val fragment: VehicleDataManagementFragment,
    val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                h_2.H(fragment, VehicleActionFunction(fragment, 2))
            }

            1 -> {
                h_2.H(fragment, VehicleActionFunction(fragment, 5))

            }

            else -> {
                h_2.H(fragment, VehicleActionFunction(fragment, 8))
            }
        }
    }
}

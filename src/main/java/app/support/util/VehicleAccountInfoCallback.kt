/*
 * Receives the outcome of loading account info. Kind 0 sets isLoading to true and stores the
 * UxVehicleAccountInfo in the view model. Any other kind logs the Throwable and passes it with the
 * fragment to a helper, with no retry lambda.
 */
package app.support.util

import app.AppUtils
import hmns.global.mobile.pages.vehicleselect.VehicleAccountInfoFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo

class VehicleAccountInfoCallback(
    val fragment: VehicleAccountInfoFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                this.fragment.viewModel.run {
                    isLoading.value = true
                    accountInfo.value = p1 as UxVehicleAccountInfo
                }
                return Unit
            }
            else -> {
                val throwable = p1 as Throwable?
                AppUtils.logInfoException("Vehicle Profile Load Failed.", throwable)
                com.bumptech.glide.c_2.i0(this.fragment, throwable!!, null)
                return Unit
            }
        }
    }
}

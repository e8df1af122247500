package helpers

import app.popup.AlertDialogHelper
import app.support.util.PopupAction
import hmns.global.mobile.R
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment

/**
 * A popup of the vehicle screen, built by kind. Kind 1: in simple mode a locked vehicle is selected
 * without the PIN check, once the user confirms; OK goes on with the selection (VehicleAction 0).
 */
class FragmentAction(private val fragment: VehicleInfoFragment, @JvmField val kind: Int) : (AlertDialogHelper) -> Any? {
    override fun invoke(helper: AlertDialogHelper): Any? {
        when (kind) {
            1 -> {
                // A screen without a vehicle has nothing to select; the popup then only closes.
                val vehicleId = fragment.vehicleItem?.carId
                helper.setMessage(R.string.vehicle_select_confirm_msg)
                helper.setPositiveButton(R.string.api_popup_ok_btn) {
                    if (vehicleId != null) VehicleAction(0, fragment, vehicleId).Y()
                }
                helper.setNeutralButton(R.string.common_cancel, PopupAction.ACTION_2)
            }
            else -> throw IllegalArgumentException("Unknown FragmentAction kind $kind")
        }
        return Unit
    }
}

/*
 * Builds the confirmation popup for restoring factory settings and handles its OK button. OK is a
 * type 0 instance holding the same fragment and item, which calls c_2.k with true and an
 * ActionDispatcher type 7 that carries the item. Cancel uses a handler that adds no action.
 */
package app.support.util

import android.content.DialogInterface
import app.actions.ActionDispatcher
import app.popup.AlertDialogHelper
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class VehicleItemPopup(val fragment: VehicleInfoFragment, val item: UxVehicleItem, val type: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val dialog = (p1 as DialogInterface)
                c_2.k(fragment, true, ActionDispatcher(7, item, fragment))
            }
            else -> {
                val helper = (p1 as AlertDialogHelper)
                helper.setMessage(R.string.miscellaneous_restore_factory_settings)
                helper.setPositiveButton(R.string.api_popup_ok_btn, VehicleItemPopup(fragment, item, 0))
                helper.setNeutralButton(R.string.common_cancel, PopupAction.ACTION_2)
            }
        }
    }
}

package mainhome

import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import com.bumptech.glide.u0

/**
 * The server accepted the vehicle change: the progress dialog closes and the home screen switches
 * to [vehicleItem], as it does directly when no change request is needed.
 */
class VehicleChangeHandler(
    private val fragment: MainHomeFragment,
    private val dialog: AlertDialog,
    private val vehicleItem: UxVehicleItem
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        dialog.dismiss()
        com.bumptech.glide.c_2.u0(fragment, vehicleItem, null)
        return Unit
    }
}

/*
 * Handles one value for MainMoreFragment, with the branch picked by the kind fixed at
 * construction. It fills a refresh-cache confirmation dialog, opens VehicleEvreZaActivity for a
 * chosen vehicle, passes a failure on with the fragment, or updates the profile image from a
 * bitmap-and-flag pair. The caller must pass the type that the kind's branch casts to, or the cast
 * throws ClassCastException.
 */
package app.mainhome

import android.content.Intent
import android.graphics.Bitmap
import evreza.KeyMode
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.main.more.evreza.VehicleEvreZaActivity
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.popup.AlertDialogHelper
import app.vehicle.model.UserVehicle2

class MainMoreLambda(
    private val fragment: MainMoreFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val dialog = o as AlertDialogHelper
                dialog.setMessage(R.string.refresh_cache_meaning)
                // The positive button reuses MainMoreClickHandler with kind 29, so the refresh
                // itself runs through that handler's branch.
                dialog.setPositiveButton(R.string.refresh_cache, MainMoreClickHandler(fragment, 29))
                dialog.setNeutralButton(
                    R.string.cancel,
                    PopupActionHandler.popupConfirmAction
                )
            }
            1 -> {
                val vehicle: UserVehicle2 = o as UserVehicle2
                val uxVehicleItem: UxVehicleItem = com.bumptech.glide.d_2.k0(vehicle, vehicle.getVehicleId())
                val context = fragment.requireContext()
                val intent = Intent(context, VehicleEvreZaActivity::class.java)
                intent.putExtra("vehicle_item", uxVehicleItem)
                // Mode 0 is stored under the KeyMode class's full name as the extra key.
                intent.putExtra(KeyMode::class.java.name, 0)
                fragment.startActivity(intent)
            }
            2 -> {
                val throwable = o as Throwable
                com.bumptech.glide.c_2.i0(fragment, throwable, null)
            }
            3 -> {
                val pair = o as Pair<*, *>
                val bitmap = pair.first as Bitmap?
                val z = pair.second as Boolean
                // The bitmap reaches profileImageLiveData only when the flag is true; a false flag
                // passes nothing.
                if (z) {
                    fragment.viewModel.profileImageLiveData.j(bitmap)
                }
            }
            else -> {
                // Any other kind takes an optional failure and passes null to
                // profileImageLiveData.
                val th = o as Throwable?
                fragment.viewModel.profileImageLiveData.j(null)
            }
        }
    }
}

/*
 * One callback class plays three popup roles for the geo-fence alert screen, picked by action: 0
 * fills an information popup, and the default case builds a confirmation popup whose close button
 * is a new handler with action 1. Action 1 runs on that click and turns off the first alert of
 * type 0, saves and finishes the activity.
 */
package alerts

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.GeoFenceAlertFragment

class GeoFenceAlertPopupHandler(
    val fragment: GeoFenceAlertFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                val popup = arg as AlertDialogHelper
                // The message comes from a resource id formatted with the argument 5.
                val message = fragment.requireContext().getString(2131886122, 5)
                popup.setMessage(message)
                popup.setPositiveButton(R.string.common_close, PopupButtonAction.ACTION_2)
            }
            1 -> {
                arg as DialogInterface
                val helper = fragment.alertServiceHelper
                val settings = helper.settings
                val list = settings.getAlertList()
                // Only the first alert of type 0 is turned off; with none, the settings are still
                // saved and the activity finished.
                val match = list.firstOrNull { it.getType() == 0 }
                if (match != null) {
                    match.setEnable(0)
                }
                helper.save()
                val activity = fragment.getActivity()
                activity?.finish()
            }
            else -> {
                val popup2 = arg as AlertDialogHelper
                popup2.setMessage(R.string.global_msg_e1068)
                popup2.setPositiveButton(R.string.common_close, GeoFenceAlertPopupHandler(fragment, 1))
                popup2.setNeutralButton(R.string.menu_cancel, PopupButtonAction.ACTION_3)
            }
        }
    }
}

/*
 * Callbacks for the idle alert screen, chosen by action: 0 to 2 store a picked value in the view
 * model state, and the default case builds a confirmation popup. Action 3 runs from that popup's
 * close button, turns off the first alert of type 4, saves and finishes the activity.
 */
package alerts

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.IdleAlertFragment

class IdleAlertPopupHandler(
    val fragment: IdleAlertFragment,
    val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                // The !! makes a null pick throw here and in action 2, whereas target in action 1
                // accepts null.
                val v = arg as Int?
                fragment.viewModel.state.primaryType = v!!
            }
            1 -> {
                val v = arg as Int?
                fragment.viewModel.state.target = v
            }
            2 -> {
                val v = arg as Int?
                fragment.viewModel.state.fallbackType = v!!
            }
            3 -> {
                arg as DialogInterface
                val helper = fragment.alertServiceHelper
                val settings = helper.settings
                val list = settings.getAlertList()
                val match = list.firstOrNull { it.getType() == 4 }
                if (match != null) {
                    match.setEnable(0)
                }
                helper.save()
                val activity = fragment.getActivity()
                activity?.finish()
            }
            else -> {
                val popup = arg as AlertDialogHelper
                popup.setMessage(R.string.global_msg_e1068)
                popup.setPositiveButton(R.string.common_close, IdleAlertPopupHandler(fragment, 3))
                popup.setNeutralButton(R.string.menu_cancel, PopupButtonAction.ACTION_4)
            }
        }
    }
}

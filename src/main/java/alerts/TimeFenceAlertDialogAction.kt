/*
 * Handles the time fence alert screen's callbacks in one function object, where kind picks the
 * job. Kind 0 stores a picked Int, kind 1 and any kind other than 0 to 2 fill in an
 * AlertDialogHelper, and kind 2 runs when a dialog button is pressed. The delete prompt wires its
 * OK button to a new kind 2 instance, which disables the alert, saves and closes the screen.
 */
package alerts

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.TimeFenceAlertFragment
import kotlin.jvm.internal.Lambda

class TimeFenceAlertDialogAction(
    val fragment: TimeFenceAlertFragment,
    val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit
{
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> fragment.viewModel.config.first = receiver as Int?
            1 -> {
                val alertDialogHelper = receiver as AlertDialogHelper
                // The message takes 10 as its format argument.
                val format = fragment.requireContext().getString(R.string.dp_texting_length_alert_msg, 10)
                alertDialogHelper.setMessage(format)
                alertDialogHelper.setPositiveButton(R.string.dp_key_button_ok, PopupButtonAction.TEXT_LENGTH_OK)
            }
            2 -> {
                receiver as DialogInterface
                val alertList = fragment.alertServiceHelper.settings.alertList
                // switch off the time fence alert (type 3) and save
                alertList.firstOrNull { it.type == 3 }?.setEnable(0)
                // Runs even when no type 3 alert exists, and comes before finish so the save is
                // issued before the screen closes.
                fragment.alertServiceHelper.save()
                fragment.activity?.finish()
            }
            else -> {
                val alertDialogHelper = receiver as AlertDialogHelper
                alertDialogHelper.setMessage(R.string.dp_alert_setting_delete_confrim)
                alertDialogHelper.setPositiveButton(R.string.dp_key_button_ok, TimeFenceAlertDialogAction(fragment, 2))
                alertDialogHelper.setNeutralButton(R.string.dp_key_button_cancel, PopupButtonAction.TIME_FENCE_DELETE_CANCEL)
            }
        }
    }
}

/*
 * Drives the time fence edit screen's dialogs through one function object chosen by kind. Kinds 1,
 * 3 and any kind other than 0 to 4 fill in an AlertDialogHelper, and kinds 0, 2 and 4 handle the
 * button presses. The delete prompt (kind 1) sends OK to kind 0, the request prompt (kind 3) to
 * kind 2, and the unavailable prompt to kind 4. Kind 0 returns a result and finishes, while kinds
 * 2 and 4 only finish the activity.
 */
package alerts

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.TimeFenceAlertEditFragment
import kotlin.jvm.internal.Lambda

class TimeFenceEditDialogAction(
    val fragment: TimeFenceAlertEditFragment,
    val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit
{
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                receiver as DialogInterface
                val activity: Activity? = fragment.activity
                // A detached fragment has no activity, so the press then sets no result and closes
                // nothing.
                if (activity != null) {
                    val intent: Intent = fragment.buildResultIntent(true)
                    // setResult has to come before finish for the caller to receive the intent.
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                    activity.finish()
                }
            }
            1 -> {
                val alertDialogHelper = receiver as AlertDialogHelper
                alertDialogHelper.setMessage(R.string.dp_my_vehicle_info_delete)
                alertDialogHelper.setPositiveButton(R.string.dp_key_button_ok, TimeFenceEditDialogAction(fragment, 0))
                alertDialogHelper.setNeutralButton(R.string.dp_key_button_cancel, PopupButtonAction.EDIT_DELETE_CANCEL)
            }
            2 -> {
                receiver as DialogInterface
                fragment.activity?.finish()
            }
            3 -> {
                val alertDialogHelper = receiver as AlertDialogHelper
                alertDialogHelper.setMessage(R.string.dp_setting_alert_request_time_fence)
                alertDialogHelper.setNeutralButton(R.string.dp_key_button_cancel, PopupButtonAction.TIME_FENCE_REQUEST_CANCEL)
                alertDialogHelper.setPositiveButton(R.string.dp_key_button_ok, TimeFenceEditDialogAction(fragment, 2))
            }
            4 -> {
                receiver as DialogInterface
                fragment.activity?.finish()
            }
            else -> {
                val alertDialogHelper = receiver as AlertDialogHelper
                // In this prompt OK only closes the screen, through kind 4; cancel is left to
                // PopupButtonAction.
                alertDialogHelper.setMessage(R.string.dp_setting_alert_time_fence_can_not_set)
                alertDialogHelper.setNeutralButton(R.string.dp_key_button_cancel, PopupButtonAction.TIME_FENCE_UNAVAILABLE_CANCEL)
                alertDialogHelper.setPositiveButton(R.string.dp_key_button_ok, TimeFenceEditDialogAction(fragment, 4))
            }
        }
    }
}

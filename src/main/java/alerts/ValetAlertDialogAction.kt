/*
 * Writes the valet alert screen's picks into viewModel.fenceInfo and handles its delete prompt,
 * with kind choosing the job. Kinds 0 to 3 store a picked Int in one field each. Kinds 4 and 5
 * store a unit and, except on the first call after setup, reset a pair of option values. Kind 6
 * handles the confirm press, and any other kind builds the delete prompt whose OK button is wired
 * to kind 6.
 */
package alerts

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import hmns.global.mobile.special.alertservice.ValetAlertFragment
import kotlin.jvm.internal.Lambda

class ValetAlertDialogAction(
    val fragment: ValetAlertFragment,
    val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            // The !! makes a null pick throw NullPointerException instead of being stored.
            0 -> fragment.viewModel.fenceInfo.interval = (receiver as Int?)!!
            1 -> fragment.viewModel.fenceInfo.boundary = (receiver as Int?)!!
            2 -> fragment.viewModel.fenceInfo.speed = (receiver as Int?)!!
            3 -> fragment.viewModel.fenceInfo.idleTime = (receiver as Int?)!!
            4 -> {
                receiver as Int?
                fragment.viewModel.fenceInfo.boundaryUnit = receiver

                // a changed type resets the option list; the first change after setup is skipped
                if (!fragment.initialTracking) {
                    // Unit 1 or 3 gives the pair's first element LevelOptions.OPTIONS, and unit 2
                    // gives it ScaleOptions.OPTIONS; the second element gets 0 in each case. Any
                    // other unit, including null, changes nothing, and no value in alertsLiveData
                    // skips both calls.
                    when (receiver) {
                        1, 3 -> {
                            fragment.viewModel.alertsLiveData.value?.first?.j(LevelOptions.OPTIONS)
                            fragment.viewModel.alertsLiveData.value?.second?.j(0)
                        }
                        2 -> {
                            fragment.viewModel.alertsLiveData.value?.first?.j(ScaleOptions.OPTIONS)
                            fragment.viewModel.alertsLiveData.value?.second?.j(0)
                        }
                    }
                }
                else
                    fragment.initialTracking = false
            }
            5 -> {
                receiver as Int?
                fragment.viewModel.fenceInfo.speedUnit = receiver

                // Works like kind 4 but with initialRefresh and loadingLiveData: unit 0 sends
                // RadiusOptions.OPTIONS, unit 1 sends ThresholdOptions.OPTIONS, and other units
                // send nothing.
                if (!fragment.initialRefresh) {
                    when (receiver) {
                        0 -> {
                            fragment.viewModel.loadingLiveData.value?.first?.j(RadiusOptions.OPTIONS)
                            fragment.viewModel.loadingLiveData.value?.second?.j(0)
                        }
                        1 -> {
                            fragment.viewModel.loadingLiveData.value?.first?.j(ThresholdOptions.OPTIONS)
                            fragment.viewModel.loadingLiveData.value?.second?.j(0)
                        }
                    }
                }
                else
                    fragment.initialRefresh = false
            }
            6 -> {
                receiver as DialogInterface
                val alertList = fragment.alertServiceHelper.settings.alertList
                // switch off the valet alert (type 1) and save
                alertList.firstOrNull { it.type == 1 }?.setEnable(0)
                // Saves even when no type 1 alert is found, and does so before the activity
                // finishes.
                fragment.alertServiceHelper.save()
                fragment.activity?.finish()
            }
            else -> {
                val alertDialogHelper = receiver as AlertDialogHelper
                alertDialogHelper.setMessage(R.string.dp_alert_setting_delete_confrim)
                alertDialogHelper.setPositiveButton(R.string.dp_key_button_ok, ValetAlertDialogAction(fragment, 6))
                alertDialogHelper.setNeutralButton(R.string.dp_key_button_cancel, PopupButtonAction.VALET_DELETE_CANCEL)
            }
        }
    }
}

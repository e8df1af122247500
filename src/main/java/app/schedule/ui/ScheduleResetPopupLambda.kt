/*
 * Builds and answers the confirm dialogs that turn off a scheduled charge item, with the step
 * picked by an index fixed at construction. Indices 1, 3 and any value above 4 set up an
 * AlertDialogHelper with a message and a positive button, which runs a new instance with the index
 * one lower. Indices 0, 2 and 4 run when that button is pressed: they clear the item's chargeOn
 * and ask the fragment to refresh its schedule.
 */
package app.schedule.ui

import android.content.DialogInterface
import app.popup.AlertDialogHelper
import app.remote.model.ScheduledChargeItem
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingEvFragment

/**
 * scheduleState may be null; the click branches then skip chargeOn but still refresh the fragment.
 */
internal class ScheduleResetPopupLambda(
    private val scheduleState: ScheduledChargeItem?,
    private val fragment: MainRemoteScheduleSettingEvFragment,
    alarmPolicy: Int
) : (Any?) -> Unit {
    private val alarmPolicy: Int = alarmPolicy

    override fun invoke(obj: Any?) {
        when (this.alarmPolicy) {
            0 -> {
                val dialogInterface: DialogInterface = obj as DialogInterface
                val chargeOn = scheduleState?.chargeOn
                chargeOn?.set(false)
                fragment.refreshSchedule()
            }

            1 -> {
                val alertDialogHelper: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper.setMessage(2131888212)
                val positiveAction = ScheduleResetPopupLambda(
                    scheduleState,
                    fragment, 0
                )
                alertDialogHelper.setPositiveButton(2131886457, positiveAction)
                return
            }

            2 -> {
                val dialogInterface2: DialogInterface = obj as DialogInterface
                val chargeOn2 = scheduleState?.chargeOn
                chargeOn2?.set(false)
                fragment.refreshSchedule()
                // Only index 2, reached from the dialog that index 3 sets up, also calls
                // updatePowerState(false) after the refresh.
                fragment.updatePowerState(false)
            }

            3 -> {
                val alertDialogHelper2: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper2.setMessage(2131888214)
                val positiveAction = ScheduleResetPopupLambda(
                    scheduleState,
                    fragment, 2
                )
                alertDialogHelper2.setPositiveButton(2131886457, positiveAction)
                return
            }

            4 -> {
                val dialogInterface3: DialogInterface = obj as DialogInterface
                val chargeOn3 = scheduleState?.chargeOn
                chargeOn3?.set(false)
                fragment.refreshSchedule()
            }

            else -> {
                val alertDialogHelper3: AlertDialogHelper = obj as AlertDialogHelper
                // The three dialog-building branches differ only in their message resource and in
                // the click index they chain to.
                alertDialogHelper3.setMessage(2131888217)
                val positiveAction = ScheduleResetPopupLambda(
                    scheduleState,
                    fragment, 4
                )
                alertDialogHelper3.setPositiveButton(2131886457, positiveAction)
                return
            }
        }
    }
}

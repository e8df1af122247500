/*
 * Builds and answers the schedule fragment's popups, with kind selecting the step. Kinds 1 and 3,
 * and every kind above 4 or below 0, set a message on the AlertDialogHelper and an OK button
 * handled by a new PopupHandler of kind 0, 2 or 4 respectively. Those button kinds clear the
 * schedule item's settingsFlag and refresh the schedule, and kind 2 also calls
 * updatePowerState(false).
 */
package app.schedule.ui

import android.content.DialogInterface

import app.popup.AlertDialogHelper
import app.remote.model.ScheduledChargeItem
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingPhevFragment

internal class PopupHandler(
    private val settingsHolder: ScheduledChargeItem?,
    private val fragment: MainRemoteScheduleSettingPhevFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as DialogInterface

                // With a null settingsHolder or settingsFlag, only the refresh runs.
                settingsHolder?.settingsFlag?.set(false)
                fragment.refreshSchedule()
            }

            1 -> {
                value as AlertDialogHelper

                value.setMessage(2131888212)
                value.setPositiveButton(R.string.button_ok, PopupHandler(settingsHolder, fragment, 0))
            }

            2 -> {
                value as DialogInterface;
                settingsHolder?.settingsFlag?.set(false)
                fragment.refreshSchedule()
                fragment.updatePowerState(false)
            }

            3 -> {
                value as AlertDialogHelper;
                value.setMessage(2131888214)
                value.setPositiveButton(R.string.button_ok, PopupHandler(settingsHolder, fragment, 2))
            }

            4 -> {
                value as DialogInterface;
                settingsHolder?.settingsFlag?.set(false)
                fragment.refreshSchedule()
            }

            else -> {
                value as AlertDialogHelper;
                value.setMessage(2131888217)
                value.setPositiveButton(R.string.button_ok, PopupHandler(settingsHolder, fragment, 4))
            }
        }
    }
}

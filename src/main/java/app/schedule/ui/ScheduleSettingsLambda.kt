/*
 * Handles the steps of the EV schedule settings screen, picked by an index fixed at construction.
 * Index 0 wires switch callbacks onto loaded schedule data, and indices 1 to 4 build and answer
 * confirm dialogs that turn off the climate item. Index 5 takes a yes/no result and either closes
 * the screen or asks for the password, and any other index reports errors. The password path hands
 * on to PasswordConfirmAction index 0, whose error path comes back here with index 6.
 */
package app.schedule.ui

import android.app.Activity
import android.content.DialogInterface
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import app.password2.PasswordGate
import app.popup.AlertDialogHelper
import app.remote.model.ScheduledChargeItem
import app.remote.model.ScheduledClimateItem
import app.remote.model.ScheduledItem
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingEvFragment

internal class ScheduleSettingsLambda(
    private val fragment: MainRemoteScheduleSettingEvFragment,
    alarmPolicy: Int
) : (Any?) -> Unit {
    private val alarmPolicy: Int = alarmPolicy

    override operator fun invoke(obj: Any?) {
        when (this.alarmPolicy) {
            0 -> {
                // Index 0 expects the loaded ScheduledItem to have at least one entry in both
                // chargeItemList and climateItemList, or the [0] access throws. Each call adds one
                // more pair of callbacks, so running it twice on the same data makes every switch
                // change save the payload twice.
                val scheduleSettingData: ScheduledItem =
                    obj as ScheduledItem
                val chargeOn: ObservableBoolean =
                    (scheduleSettingData.chargeItemList[0] as ScheduledChargeItem).chargeOn
                chargeOn.addOnPropertyChangedCallback(
                    ReservationFlagCallback(
                        fragment,
                        0
                    )
                )
                val climateOn: ObservableBoolean =
                    (scheduleSettingData.climateItemList[0] as ScheduledClimateItem).climateOn
                climateOn.addOnPropertyChangedCallback(
                    ReservationFlagCallback(fragment, 1)
                )
            }

            1 -> {
                val dialogInterface: DialogInterface = obj as DialogInterface
                val scheduleSettingData: ScheduledItem? =
                    fragment.getViewModel()
                        .scheduleData.value as ScheduledItem?
                val climateItemList = scheduleSettingData?.climateItemList
                // A missing schedule value or climate list skips the reset, but refreshSchedule
                // still runs; an empty list would still throw on [0].
                if (climateItemList != null) {
                    val defaultClimateSetting: ScheduledClimateItem? =
                        climateItemList[0] as ScheduledClimateItem?
                    if (defaultClimateSetting != null) {
                        val climateOn: ObservableBoolean? = defaultClimateSetting.climateOn
                        if (climateOn != null) {
                            // Setting climateOn to false fires the ReservationFlagCallback
                            // registered by index 0, which writes alviFen 0 and saves the payload.
                            // If climateOn was already false, ObservableBoolean sends no change
                            // and nothing is saved.
                            climateOn.set(false)
                        }
                    }
                }
                fragment.refreshSchedule()
            }

            2 -> {
                val alertDialogHelper: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper.setMessage(2131888212)
                val dialogFragment = ScheduleSettingsLambda(fragment, 1)
                alertDialogHelper.setPositiveButton(
                    2131886457,
                    dialogFragment
                )
            }

            3 -> {
                val dialogInterface2: DialogInterface = obj as DialogInterface
                val scheduleSettingData2: ScheduledItem? =
                    fragment.getViewModel()
                        .scheduleData.value as ScheduledItem?
                val climateItemList2 = scheduleSettingData2?.climateItemList
                if (climateItemList2 != null) {
                    val defaultClimateSetting2: ScheduledClimateItem? =
                        climateItemList2[0] as ScheduledClimateItem?
                    if (defaultClimateSetting2 != null) {
                        val climateOn2: ObservableBoolean? = defaultClimateSetting2.climateOn
                        if (climateOn2 != null) {
                            climateOn2.set(false)
                        }
                    }
                }
                fragment.refreshSchedule()
                // Index 3 differs from index 1 only in also calling updateRepeatState(false)
                // afterwards.
                fragment.updateRepeatState(false)
            }

            4 -> {
                val alertDialogHelper2: AlertDialogHelper = obj as AlertDialogHelper
                alertDialogHelper2.setMessage(2131888211)
                val dialogFragment2 = ScheduleSettingsLambda(fragment, 3)
                alertDialogHelper2.setPositiveButton(
                    2131886457,
                    dialogFragment2
                )
            }

            5 -> {
                // obj must be a Boolean. false finishes the host activity with result code -1,
                // Activity.RESULT_OK. If the fragment has no activity, nothing happens.
                if (!(obj as Boolean)) {
                    val activity: Activity? = fragment.activity
                    if (activity != null) {
                        activity.setResult(-1)
                        activity.finish()
                    }
                    return
                }
                // true opens the password dialog with PasswordConfirmAction index 0, which
                // verifies the PIN through the EV screen's settingViewModel.
                val passwordGate = PasswordGate()
                val activity: FragmentActivity =
                    fragment.requireActivity()
                val childFragmentManager =
                    fragment.childFragmentManager
                passwordGate.showPasswordDialog(
                    activity,
                    childFragmentManager,
                    PasswordConfirmAction(fragment, 0)
                )
            }

            else -> {
                // Any other index, including the 6 that PasswordConfirmAction uses, treats obj as
                // a Throwable and passes it to c_2.i0 with a null third argument.
                com.bumptech.glide.c_2.i0(fragment, obj as Throwable, null)
            }
        }
    }
}

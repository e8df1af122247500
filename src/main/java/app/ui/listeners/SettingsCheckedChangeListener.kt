/*
 * One checked-change listener serves several unrelated switches: kind picks the handler, and
 * target and data are cast to the types that handler needs. Kinds 0, 4, 5 and any other value
 * outside 1 to 3 store a "do not show" flag in SharedPreferences under a key that AppSettings
 * builds from a base name and user values. Kind 1 sets a remote command entry's activation, kind 2
 * keeps the count of shown home entries within limits, and kind 3 keeps the notification-timing
 * checkboxes in step with the save button. A target or data of the wrong type throws a
 * ClassCastException when the switch changes.
 */
package app.ui.listeners

import android.content.SharedPreferences
import android.widget.CheckBox
import android.widget.CompoundButton
import app.charge.RemoteCommandController
import app.dispatch.LiveDataBinder
import app.map.favorite.FavoriteEditAdapter
import app.main2.HomeStatusItem
import app.mainstatus.StatusType
import app.postman.remote.MockServer
import app.settings.AppSettings
import app.vehicle.model.UserProfile2
import app.viewmodel4.ChargeNotificationTiming
import com.google.android.material.switchmaterial.SwitchMaterial
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import hmns.global.ui.pages.chargefinishnotificationsetting.UxChargeFinishNotificationSettingFragment
import java.util.ArrayList

/**
 * kind, target and data must match one of the branches below. Nothing checks them until a change
 * arrives.
 */
class SettingsCheckedChangeListener(
    val kind: Int,
    val target: Any,
    val data: Any
) : CompoundButton.OnCheckedChangeListener {
    @Override
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // The flag is stored per user through the profile's email. apply() updates the
                // in-memory preferences at once and writes to disk later.
                val fragment = target as FourScreenFragment
                (fragment.appSetting.preferences as SharedPreferences).edit()
                    .putBoolean(
                        AppSettings.keyWithId("four_screen_popup_do_not_show", (data as UserProfile2).email),
                        isChecked
                    )
                    .apply()
            }

            1 -> updateCommandActivation(
                isChecked,
                target as CheckBox,
                data as List<MockServer.Item>
            )

            2 -> {
                // The item's flag is set first so that the count includes it. For example,
                // unchecking the last shown entry gives a count of 0, so the switch is re-checked
                // and the flag restored. Checking a fourth entry gives 4 and is undone.
                val item = target as HomeStatusItem
                val adapter = data as FavoriteEditAdapter
                item.isShowing = isChecked
                val showCount = adapter.items.count { it.isShowing && it.type != StatusType.ZalvoNo }
                // At least one and at most three entries (built-in cam excluded) may stay shown.
                if (!isChecked && showCount == 0) {
                    // setChecked calls this listener again with the restored state. That pass sets
                    // the same flag, and its count is within range, so it changes nothing more.
                    buttonView.setChecked(true)
                    item.isShowing = true
                    // Passes Unit with the view model's summaryLiveData to LiveDataBinder. The
                    // over-limit case below uses titleLiveData instead.
                    LiveDataBinder.bind(Unit, (adapter.viewModel as app.home.edit.HomeEditViewModel).summaryLiveData)
                } else if (isChecked && showCount > 3) {
                    buttonView.setChecked(false)
                    item.isShowing = false
                    LiveDataBinder.bind(Unit, (adapter.viewModel as app.home.edit.HomeEditViewModel).titleLiveData)
                }
            }

            3 -> {
                val fragment = target as UxChargeFinishNotificationSettingFragment
                val swAutoAlarm = data as SwitchMaterial
                // If every timing box is cleared, the auto-alarm switch is turned off and
                // updateCheckBoxes(false) runs before the list is rebuilt from the boxes.
                if (fragment.checkBoxList.all { !it.isChecked }) {
                    swAutoAlarm.setChecked(false)
                    fragment.updateCheckBoxes(false)
                }
                // The first three boxes map in order to 10, 20 and 30 minutes, so checkBoxList
                // needs at least three entries or the indexing throws.
                val selectedOptions = ArrayList<ChargeNotificationTiming>()
                if (fragment.checkBoxList[0].isChecked) selectedOptions.add(ChargeNotificationTiming.Before10Min)
                if (fragment.checkBoxList[1].isChecked) selectedOptions.add(ChargeNotificationTiming.Before20Min)
                if (fragment.checkBoxList[2].isChecked) selectedOptions.add(ChargeNotificationTiming.Before30Min)
                // The list is rebuilt in a fixed order and compared with != by equals, element by
                // element. A stored value in another order, or a null one, counts as different.
                fragment.notificationTimeList = selectedOptions
                val binding = fragment.getBinding()
                // Saving is only possible when the selection differs from the stored one.
                binding.saveButton.setEnabled(
                    fragment.notificationTimeList != fragment.viewModel.notificationTimes.value
                )
            }

            4 -> {
                // The key combines the base name with the string passed as data.
                val fragment = target as MainHomeFragment
                (fragment.appSetting.preferences as SharedPreferences).edit()
                    .putBoolean(
                        AppSettings.keyWithId("consent_page_popup_do_not_show", data as String),
                        isChecked
                    )
                    .apply()
            }

            5 -> {
                val fragment = target as MainHomeFragment
                val appSetting = fragment.appSetting
                // Both parts of the pair must be Strings. The key is built from the base name and
                // both parts, so each pair has its own flag.
                val pair = data as Pair<*, *>
                (appSetting.preferences as SharedPreferences).edit()
                    .putBoolean(
                        AppSettings.keyWithIds(
                            "value_added_service_message_do_not_show",
                            pair.first as String,
                            pair.second as String
                        ),
                        isChecked
                    )
                    .apply()
            }

            else -> {
                // Every kind above 5 and any negative kind land here and expect a
                // RemoteCommandController.
                val fragment = target as RemoteCommandController
                val appSetting = fragment.appSetting
                val pair = data as Pair<*, *>
                (appSetting.preferences as SharedPreferences).edit()
                    .putBoolean(
                        AppSettings.keyWithIds(
                            "remote_light_horn_message_do_not_show",
                            pair.first as String,
                            pair.second as String
                        ),
                        isChecked
                    )
                    .apply()
            }
        }
    }

    companion object {
        // Applies the check state to the first entry whose command matches the checkbox.
        private fun updateCommandActivation(
            isChecked: Boolean,
            checkBox: CheckBox,
            list: List<MockServer.Item>
        ) {
            // The horn box matches command "1" and the light box matches "3". Any other checkbox
            // id returns at once, and with no matching entry nothing changes. Only the first match
            // is updated, so later duplicates keep their old activation.
            var index: Int? = null
            when (checkBox.getId()) {
                R.id.hornCheckBox -> {
                    for (i in list.indices) {
                        if (list[i].desc.command == "1") {
                            index = i
                            break
                        }
                    }
                }

                R.id.lightCheckBox -> {
                    for (i in list.indices) {
                        if (list[i].desc.command == "3") {
                            index = i
                            break
                        }
                    }
                }

                else -> return
            }
            if (index == null) return
            list[index].activation = isChecked
        }
    }
}

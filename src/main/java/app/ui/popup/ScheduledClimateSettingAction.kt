/*
 * Two callbacks for the scheduled climate setting screen, chosen by kind: kind 0 checks the two
 * climate slots and stores their slider temperatures, and any other kind calls onReset.
 */
package app.ui.popup

import android.support.v4.media.session.h_2
import app.AppUtils
import app.remote.model.RemoteClimateItem
import app.remote.model.ScheduledClimateItem
import hmns.global.ui.pages.main.remote.schedule.UxMainRemoteScheduledClimateSettingEv5Fragment
import kotlin.jvm.internal.Lambda

class ScheduledClimateSettingAction(
    val fragment: UxMainRemoteScheduledClimateSettingEv5Fragment,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The settings list must hold at least two items, with index 0 and 1 as the two
                // slots; a shorter list throws.
                val list =
                    fragment.viewModel.settingsData.d() as List<ScheduledClimateItem>
                val firstSetting = list[0]
                val secondSetting = list[1]
                val firstDaysEmpty = AppUtils.isEmptyList(
                    firstSetting.dayOfWeekList
                )
                val secondDaysEmpty = AppUtils.isEmptyList(
                    secondSetting.dayOfWeekList
                )
                // Identical slots are reported with a different action depending on whether both
                // lack days or both have days. When one slot has days and the other has none,
                // neither report applies and the save path runs.
                if (firstDaysEmpty && secondDaysEmpty && UxMainRemoteScheduledClimateSettingEv5Fragment.isSameSchedule(
                        firstSetting,
                        secondSetting
                    )
                ) {
                    h_2.H(
                        fragment,
                        ItemAction.SameScheduleWithoutDays
                    )
                } else if (!firstDaysEmpty && !secondDaysEmpty && UxMainRemoteScheduledClimateSettingEv5Fragment.isSameSchedule(
                        firstSetting,
                        secondSetting
                    )
                ) {
                    h_2.H(
                        fragment,
                        ItemAction.SameScheduleWithDays
                    )
                } else {
                    // Each slider's progress is copied onto its slot's current temperature before
                    // showItems. A slot with no climate item is skipped by the safe calls.
                    val seekProgress =
                        fragment.binding.firstSection.slider.progress
                    ((firstSetting.temperature.e as RemoteClimateItem?)?.currentTemperature)?.J(
                        seekProgress
                    )
                    val progress =
                        fragment.binding.secondSection.slider.progress
                    ((secondSetting.temperature.e as RemoteClimateItem?)?.currentTemperature)?.J(
                        progress
                    )
                    fragment.showItems(list)
                }
                return Unit
            }
            else -> {
                fragment.onReset()
                return Unit
            }
        }
    }
}

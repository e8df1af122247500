package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.remote.model.ScheduledChargeItem

class ScheduledChargeViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * The charge setting action casts this to ScheduledChargeItem and dereferences it with !!, so
     * it must be set before saving.
     */
    val chargeSettingsData: C_2<ScheduledChargeItem?> = C_2()
    val chargeScheduleData: C_2<Any?> = C_2()
    val chargeEnabledData: C_2<Boolean> = C_2(false)
    val chargeEnabledCopy: C_2<Boolean> = C_2(false)
    val chargeErrorData: C_2<OneShotEvent<Any?>> = C_2()
    val chargeLoadingData: C_2<OneShotEvent<Any?>> = C_2()

    /** [chargeSettingsData] under the name the charge schedule screen fills it. */
    val stateLiveData: C_2<ScheduledChargeItem?> get() = chargeSettingsData

    /** The schedule being edited, under the name the start-time picker reads it by. */
    val selectedSchedule: C_2<ScheduledChargeItem?> get() = chargeSettingsData

    /** The summary value the end row shows (a format argument of its text). */
    val chargeSummaryValue: C_2<Any?> = C_2()

    /** The charge target level the schedule screen sets, which the summary row shows ([chargeSummaryValue]). */
    val eventLiveData: C_2<Any?> get() = chargeSummaryValue

    /** Whether the end time picker is open. */
    val endPickerExpanded: C_2<Boolean> = C_2(false)

    /** The start and end times the pickers set on the charge schedule being edited. */
    fun updateStartTime(time: java.util.Date) {
        chargeSettingsData.d()?.startTime?.set(time)
    }

    fun updateEndTime(time: java.util.Date) {
        chargeSettingsData.d()?.stopTime?.set(time)
    }
}

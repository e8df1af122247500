package app.ui.popup

import android.app.Application
import androidx.databinding.n_2
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.remote.model.ScheduledChargeItem

/**
 * The off-peak charge schedule being edited: [startTime] holds the schedule item the layout
 * binds; tapping a time row raises [endTime] with that time field, the repeat row raises
 * [repeatDays], and [confirm] hands the edited item to the screen through [scheduledChargeSetting].
 */
class TimeSettingViewModel(application: Application) : BaseViewModel(application) {
    val startTime = MutableLiveData<ScheduledChargeItem>(ScheduledChargeItem())

    val endTime = C_2<OneShotEvent<n_2>>()

    val repeatDays = C_2<OneShotEvent<ScheduledChargeItem>>()

    val scheduledChargeSetting = C_2<OneShotEvent<ScheduledChargeItem>>()

    /** The screen's name for the time-row event (the same LiveData as [endTime]). */
    val repeatDateTitle: C_2<OneShotEvent<n_2>> = endTime

    fun confirm() {
        val item = startTime.d() ?: return
        scheduledChargeSetting.j(OneShotEvent(item))
    }

    /** [startTime] (the item being edited) under the name the charge schedule screen fills it. */
    val stateLiveData: C_2<ScheduledChargeItem> get() = startTime
}

package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.remote.model.ScheduledClimateItem
import app.base.BaseViewModel

class ScheduledSettingViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Every enabled flag starts false until the screen supplies real state.
     */
    val settingsData = MutableLiveData<List<ScheduledClimateItem>>()
    val scheduleEnabledData = C_2(false)
    val climateEnabledData = C_2(false)
    val departureEnabledData = C_2(false)
    val repeatEnabledData = C_2(false)
    val weekdayEnabledData = C_2(false)
    val sundayEnabledData = C_2(false)
    val saturdayEnabledData = C_2(false)
    val holidayEnabledData = C_2(false)
    val errorData = C_2<OneShotEvent<Any?>>()
    val loadingData = C_2<OneShotEvent<Any?>>()
    /** The climate setting screen's cancel (reload) and save buttons (ClimateSettingBinding): each tap posts Unit. */
    @JvmField val loadedEvent = MutableLiveData<Unit>()
    @JvmField val savedEvent = MutableLiveData<Unit>()

    /** [settingsData] under the name the climate schedule screen fills it. */
    val stateLiveData get() = settingsData

    /** The two climate slots' items ([settingsData] under the name the slot bindings read). */
    @JvmField
    val items: MutableLiveData<List<ScheduledClimateItem>> = settingsData

    /** The climate schedules, under the name the temperature slider reads them by. */
    val climateSchedules: MutableLiveData<List<ScheduledClimateItem>> get() = settingsData

    /** Which sections of the first and second slot are open: the whole slot, its time, slider and option. */
    @JvmField val firstExpanded = MutableLiveData(false)
    @JvmField val firstTimeExpanded = MutableLiveData(false)
    @JvmField val firstSliderExpanded = MutableLiveData(false)
    @JvmField val firstOptionExpanded = MutableLiveData(false)
    @JvmField val secondExpanded = MutableLiveData(false)
    @JvmField val secondTimeExpanded = MutableLiveData(false)
    @JvmField val secondSliderExpanded = MutableLiveData(false)
    @JvmField val secondOptionExpanded = MutableLiveData(false)

    /** The start time the picker of slot [index] sets on that climate schedule. */
    fun updateStartTime(index: Int, time: java.util.Date) {
        settingsData.value?.getOrNull(index)?.startTime?.set(time)
    }
}

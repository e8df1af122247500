package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ScheduledSettingViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Every enabled flag starts false until the screen supplies real state.
     */
    val settingsData = C_2<Any?>()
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

    /** [settingsData] under the name the climate schedule screen fills it. */
    val stateLiveData get() = settingsData
}

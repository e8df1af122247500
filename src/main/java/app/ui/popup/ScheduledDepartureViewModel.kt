package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ScheduledDepartureViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * The departure action reads this as a List of ScheduledClimateItem with at least two entries.
     */
    val departureSettingsData = C_2<Any?>()
    val departureTimeData = C_2<OneShotEvent<Any?>>()
    val departureErrorData = C_2<OneShotEvent<Any?>>()
}

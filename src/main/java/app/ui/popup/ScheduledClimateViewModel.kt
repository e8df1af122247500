package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class ScheduledClimateViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * The climate setting action reads this as a List of ScheduledClimateItem with at least two
     * entries.
     */
    val climateSettingsData = C_2<Any?>()
    /** The schedule item tapped in the climate list, once per tap. */
    val climateScheduleData = C_2<OneShotEvent<app.remote.model.ScheduledClimateItem>>()
}

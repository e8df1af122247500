package app.ui.popup

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.remote.model.ScheduledClimateItem
import app.base.BaseViewModel

class ScheduledDepartureViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * The departure action reads this as a List of ScheduledClimateItem with at least two entries.
     */
    val departureSettingsData = MutableLiveData<List<ScheduledClimateItem>?>()
    val departureTimeData = C_2<OneShotEvent<*>>()
    val departureErrorData = C_2<OneShotEvent<Any?>>()

    /** The two departure slots ([departureSettingsData]) under the names the day-of-week binding reads. */
    val scheduledItems: MutableLiveData<List<ScheduledClimateItem>?> get() = departureSettingsData
    @JvmField
    val items: MutableLiveData<List<ScheduledClimateItem>?> = departureSettingsData

    /** [departureSettingsData] under the name the departure screen fills it. */
    val settingsData: MutableLiveData<List<ScheduledClimateItem>?> get() = departureSettingsData

    /** The page's action button (a value per click). */
    val actionEvent = C_2<Any?>()
}

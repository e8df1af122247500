package app.calendar.edit

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * sectionsLiveData is re-set to itself after items change so observers redraw.
 */
class CalendarEditViewModel(application: Application) : BaseViewModel(application) {
    val sectionsLiveData = MutableLiveData<List<UxCalendarSectionItem>>()
    val saveResultLiveData = MutableLiveData<OneShotEvent<Unit>>()
    val closeEventLiveData = MutableLiveData<OneShotEvent<Unit>>()
    /** Sent when a section's "check all" toggled every item of it. */
    val listLiveData = MutableLiveData<OneShotEvent<Unit>>()
    /** Sent when one calendar item's checkbox changed. */
    val checkLiveData = MutableLiveData<OneShotEvent<Unit>>()
}

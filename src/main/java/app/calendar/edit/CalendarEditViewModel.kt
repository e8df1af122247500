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
}

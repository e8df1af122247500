package app.calendar.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * sectionsLiveData is re-set to itself after items change so observers redraw.
 */
class CalendarEditViewModel(application: Application) : BaseViewModel(application) {
    val sectionsLiveData = MutableLiveData<List<UxCalendarSectionItem>>()
    val saveResultLiveData = MutableLiveData<Boolean>()
    val closeEventLiveData = MutableLiveData<Unit>()
}

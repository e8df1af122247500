package app.notification.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * The charge notification settings screen's model: primaryLiveData holds the rows the list shows,
 * secondaryLiveData carries the changed rows as a one-shot event. Both read null until posted.
 */
class NotificationBaseViewModel(application: Application) : BaseViewModel(application) {
    val primaryLiveData = MutableLiveData<List<Any>?>()
    val secondaryLiveData = MutableLiveData<Any?>()

    /** The rows and the changed-row event under the names the charge notification row binding uses. */
    val itemsLiveData: MutableLiveData<List<Any>?> get() = primaryLiveData
    val summaryEvent: MutableLiveData<Any?> get() = secondaryLiveData
}

package app.notification.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Two nullable flags; both read null until a value is posted.
 */
class NotificationBaseViewModel(application: Application) : BaseViewModel(application) {
    val primaryLiveData = MutableLiveData<Boolean?>()
    val secondaryLiveData = MutableLiveData<Boolean?>()
}

/*
 * Holds the sectioned notification list and the notification picked from it. Both start as null
 * until a value is posted.
 */
package app.messages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxNotificationViewModel(application: Application) : BaseViewModel(application) {

    val notifications = MutableLiveData<List<UxMessageWithSectionModel>?>()
    val selectedNotification = MutableLiveData<UxMessageModel?>()
}

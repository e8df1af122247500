package app.messages

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxSalesforceNotificationViewModel(application: Application) :
    BaseViewModel(application) {

    val notifications = MutableLiveData<OneShotEvent<Boolean>>()

    /** The message's title (shown in the status line). */
    val selectedNotification = MutableLiveData<String?>()

    /**
     * The message's date text. Unlike UxNoticeViewModel, this has no initial value, so it reads
     * null until posted.
     */
    val isLoading = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()

    /** The message's app link (shown underlined in the title line). */
    val sections = MutableLiveData<String?>()

    /** Any value posted here closes the detail dialog. */
    val actions = MutableLiveData<String?>()

    /** The message's media URL. */
    val mediaUrl = MutableLiveData<String?>()
}

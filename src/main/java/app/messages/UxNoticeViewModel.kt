package app.messages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxNoticeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as true, so a loading state shows before the first result.
     */
    val isLoading = MutableLiveData(true)
    val errorMessage = MutableLiveData<String?>()
    val notices = MutableLiveData<List<MessageModel>?>()

    /** The notice the user tapped; the notification screen opens it. */
    val selectedNotice = MutableLiveData<UxNoticeItem>()

    /** The loaded messages of the device inbox, which the list groups into dated sections. */
    val messages = MutableLiveData<List<UxMessageWithSectionModel>>()
}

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

    /** Whether the list has items the user has not seen yet; the notification tabs open on a tab only then. */
    val hasNewItems = androidx.lifecycle.C_2<Boolean>(false)
    val notices = MutableLiveData<List<MessageModel>?>()

    /** The notice the user tapped; the notification screen opens it. */
    val selectedNotice = MutableLiveData<UxNoticeItem>()

    /** The loaded messages of the device inbox, which the list groups into dated sections. */
    val messages = MutableLiveData<List<UxMessageWithSectionModel>>()
}

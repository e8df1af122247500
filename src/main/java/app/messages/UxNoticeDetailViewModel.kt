package app.messages

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxNoticeDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts as true, so loading shows before any notices arrive.
     */
    val isLoading = MutableLiveData(true)
    val errorMessage = MutableLiveData<String?>()

    /** Whether the list has items the user has not seen yet; the notification tabs open on a tab only then. */
    val hasNewItems = androidx.lifecycle.C_2<Boolean>(false)
    val notices = MutableLiveData<List<MessageModel>?>()

    /** The Marketing Cloud inbox's messages, as its tab lists them. */
    val messages = MutableLiveData<List<UxSalesforceMessageWithSectionModel>>()

    /** The marketing message the user tapped; the notification screen opens it. */
    val selectedNotice = MutableLiveData<UxSalesforceMessageModel>()
}

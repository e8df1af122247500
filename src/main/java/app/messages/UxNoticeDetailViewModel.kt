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
    val notices = MutableLiveData<List<MessageModel>?>()

    /** The marketing message the user tapped; the notification screen opens it. */
    val selectedNotice = MutableLiveData<UxSalesforceMessageModel>()
}

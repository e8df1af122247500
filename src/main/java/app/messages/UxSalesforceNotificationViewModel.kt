package app.messages

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxSalesforceNotificationViewModel(application: Application) :
    BaseViewModel(application) {

    val notifications = MutableLiveData<OneShotEvent<Boolean>>()
    val selectedNotification = MutableLiveData<UxSalesforceMessageModel?>()
    /**
     * Unlike UxNoticeViewModel, this has no initial value, so it reads null until posted.
     */
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Carries Unit, so observers react to the post itself.
     */
    val sections = MutableLiveData<Unit>()
    val actions = MutableLiveData<List<ItemAction>?>()
}

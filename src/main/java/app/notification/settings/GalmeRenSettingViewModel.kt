package app.notification.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

class GalmeRenSettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set by GalmeRenSettingAction on the first update, so that update never sets
     * enabledLiveData.
     */
    var initialized: Boolean = false

    val titleLiveData = MutableLiveData<String?>()
    val messageLiveData = MutableLiveData<String?>()
    /**
     * Starts false, unlike the other fields, which start null.
     */
    val enabledLiveData = MutableLiveData(false)
    val itemsLiveData = MutableLiveData<List<UxNotificationSettingItem>>()
    val statusLiveData = MutableLiveData<Int?>()
    val sortLiveData = MutableLiveData<Boolean?>()
    val errorLiveData = MutableLiveData<Boolean?>()
    val eventLiveData = MutableLiveData<Int?>()
}

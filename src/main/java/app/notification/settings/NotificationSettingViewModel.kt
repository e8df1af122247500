package app.notification.settings

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

class NotificationSettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds ItemAction values; NotificationSettingAction sets AllOn or AllOff.
     */
    val titleLiveData = MutableLiveData<ItemAction?>()
    val summaryLiveData = MutableLiveData<EvToggleState?>()
    /**
     * No initial value; NotificationSettingAction substitutes an empty list while this is unset.
     */
    val itemsLiveData = MutableLiveData<List<UxNotificationSettingItem>>()
    val statusLiveData = MutableLiveData<OneShotEvent<Int?>>()
    val sortLiveData = MutableLiveData<OneShotEvent<Boolean?>>()
    val errorLiveData = MutableLiveData<OneShotEvent<Boolean?>>()
    /** The select-all choice (all on, all off, or null for the stored state), delivered once. */
    val eventLiveData = MutableLiveData<OneShotEvent<Boolean?>>()

    /** A row's click: a row that opens a next page sends switchEvent, any other row toggles and sends statusEvent (each with the row). */
    val switchEvent = MutableLiveData<Any?>()
    val statusEvent = MutableLiveData<Any?>()
}

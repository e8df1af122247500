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

    /** The settings as loaded (titleLiveData) and as edited (messageLiveData). */
    val titleLiveData = MutableLiveData<GalmeRenSettings?>()
    val messageLiveData = MutableLiveData<GalmeRenSettings?>()

    /** The edited settings, as the pickers read and write them. */
    val settingLiveData: MutableLiveData<GalmeRenSettings?>
        get() = messageLiveData
    /**
     * Starts false, unlike the other fields, which start null.
     */
    val enabledLiveData = MutableLiveData(false)
    /** Whether the idle settings group is shown (it follows the switch). */
    val itemsLiveData = MutableLiveData<Boolean?>()
    /** The screen's clicks (the binding sends a Unit per click): the idle time row, the interval and max count panels, save. */
    val statusLiveData = MutableLiveData<Any?>()
    val sortLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val eventLiveData = MutableLiveData<Any?>()
}

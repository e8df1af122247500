package app.maintenance.setting

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class MaintenanceViewModel(application: Application) : BaseViewModel(application) {
    val settingsList = MutableLiveData<List<MaintenanceSettingDisplay>>()
    /** The alerts as last saved, which the edited settings are compared against. */
    val saveResult = MutableLiveData<List<MaintenanceSettingDisplay>?>()
    /**
     * isLoading starts false, while the other fields hold no value until set.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val updateEvent = MutableLiveData<OneShotEvent<Unit>>()
    val errorEvent = MutableLiveData<OneShotEvent<String>>()

    /** A setting row's reset click: the row's setting, delivered once. */
    val itemChanged = MutableLiveData<Any?>()

    /** The saved alerts, under the name the load step stores them by. */
    val alerts: MutableLiveData<List<MaintenanceSettingDisplay>?>
        get() = saveResult

    /** The editable copies of the alerts, under the name the load step stores them by. */
    @Suppress("UNCHECKED_CAST")
    val displayItems: MutableLiveData<List<Any?>>
        get() = settingsList as MutableLiveData<List<Any?>>

    /** True while the edited settings differ from the saved alerts (the screen's isLoading flag). */
    val hasChanges: MutableLiveData<Boolean>
        get() = isLoading
}

package app.maintenance.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class MaintenanceViewModel(application: Application) : BaseViewModel(application) {
    val settingsList = MutableLiveData<List<MaintenanceSettingDisplay>>()
    val saveResult = MutableLiveData<Boolean?>()
    /**
     * isLoading starts false, while the other fields hold no value until set.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val updateEvent = MutableLiveData<Unit?>()
    val errorEvent = MutableLiveData<String?>()

    /** A setting row's reset click: the row's setting, delivered once. */
    val itemChanged = MutableLiveData<Any?>()
}

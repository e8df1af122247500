package app.map.favorite

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class SearchNaviSyncViewModel(application: Application) : BaseViewModel(application) {

    val editModeLiveData = C_2<Any>()
    val selectAllLiveData = MutableLiveData<Any>()
    val deleteLiveData = C_2<Any>()
    val countLiveData = C_2<Any>()

    /**
     * One stream per list section, plus section, divider and sync events.
     */
    val favoriteLiveData = C_2<Any>()
    val destinationLiveData = C_2<Any>()
    val searchLiveData = C_2<Any>()
    val recentLiveData = C_2<Any>()
    val sectionLiveData = C_2<Any>()
    val dividerLiveData = MutableLiveData<Any>()
    val checkedLiveData = C_2<Any>()
    val syncLiveData = C_2<Any>()
    val toastLiveData = C_2<Any>()

    /**
     * The only stream here with a starting value; it begins true.
     */
    val enabledLiveData = MutableLiveData<Boolean>(true)
}

package app.map.favorite

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class SearchNaviSyncViewModel(application: Application) : BaseViewModel(application) {

    val editModeLiveData = C_2<Any>()
    val selectAllLiveData = C_2<Any>()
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
    val dividerLiveData = C_2<Any>()
    val checkedLiveData = C_2<Any>()
    val syncLiveData = C_2<Any>()
    val toastLiveData = C_2<Any>()

    /**
     * The only stream here with a starting value; it begins true.
     */
    val enabledLiveData = C_2<Boolean>(true)

    /** The streams under the names the edit screen's callbacks and rows use. */
    val uiState: C_2<Any> get() = recentLiveData
    val searchItems: C_2<Any> get() = searchLiveData
    val checkedChangeEvent: C_2<Any> get() = checkedLiveData
    val naviSync: C_2<Any> get() = syncLiveData
    val state: C_2<Any> get() = editModeLiveData

    /** Whether the edit list has no rows. */
    val isListEmpty = C_2<Boolean>()
}

package app.map.favorite

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class SearchNaviSyncViewModel(application: Application) : BaseViewModel(application) {

    val editModeLiveData = C_2<Any>()
    val selectAllLiveData = MutableLiveData<Any>()
    val deleteLiveData = C_2<SearchNaviSyncRecentEditList?>()
    val countLiveData = C_2<Any>()

    /**
     * One stream per list section, plus section, divider and sync events.
     */
    val favoriteLiveData = C_2<OneShotEvent<Any>>()
    val destinationLiveData = C_2<OneShotEvent<Any>>()
    val searchLiveData = C_2<OneShotEvent<Any>>()
    val recentLiveData = C_2<OneShotEvent<Any>>()
    val sectionLiveData = C_2<OneShotEvent<Any>>()
    val dividerLiveData = MutableLiveData<Any>()
    val checkedLiveData = C_2<Any>()
    val syncLiveData = C_2<Any>()
    val toastLiveData = C_2<Any>()

    /**
     * The only stream here with a starting value; it begins true.
     */
    val enabledLiveData = MutableLiveData<Boolean>(true)

    /** The streams under the names the edit screen's callbacks and rows use (uiState: the recent lists being edited). */
    val uiState: C_2<SearchNaviSyncRecentEditList?> get() = deleteLiveData
    val searchItems: C_2<OneShotEvent<Any>> get() = searchLiveData
    val searchListEventLiveData: C_2<OneShotEvent<Any>> get() = searchLiveData
    val checkedChangeEvent: C_2<OneShotEvent<Any>> get() = favoriteLiveData
    val naviSync: C_2<Any> get() = syncLiveData
    val state: C_2<Any> get() = editModeLiveData

    /** The favourite station edit screen's selection mode and whether any row is selected; both set its buttons. */
    val selectionMode: C_2<Any> get() = editModeLiveData
    val hasSelection: C_2<Any> get() = dividerLiveData

    /** The station rows shown, the rows being edited, and whether another row may be added (at most 50). */
    val visibleItems = C_2<Any>()
    val editItems = C_2<Any>()
    val canAddMore = C_2<Boolean>()

    /** The recent edit list's events: delete the checked rows (destinationLiveData) and a row's check box changed (favoriteLiveData). */
    val deleteRecentLiveData: C_2<OneShotEvent<Any>> get() = destinationLiveData
    val buttonLiveData: C_2<OneShotEvent<Any>> get() = favoriteLiveData

    /** Whether the edit list has no rows. */
    val isListEmpty = C_2<Boolean>()

    /** The station picked on the station search for the favourite station being edited. */
    val selectedStation = MutableLiveData<app.mainmap.SearchPoiItem?>()
}

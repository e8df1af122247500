package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * The title holds the synced places; the subtitle events carry the chosen place (a one-shot event).
 */
class TwoLiveDataViewModel(application: Application) : BaseViewModel(application) {
    /** The backup's synced places (recents and favourites), null after a failed load; the sync lists show them. */
    val titleLiveData = C_2<app.mainmap.UxSearchNaviSyncItem?>()

    /** The same, under the name the load step posts it by. */
    val naviSyncItem: C_2<app.mainmap.UxSearchNaviSyncItem?> get() = titleLiveData
    val subtitleLiveData = C_2<OneShotEvent<app.mainmap.SearchPoiItem>>()

    /** The synced favourites the navigation data screen lists (its rows). */
    val firstLiveData = C_2<List<Any>?>()
}

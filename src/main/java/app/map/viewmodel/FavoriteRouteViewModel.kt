package app.map.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncItem

/**
 * The favourite places the route editor can pick a stop from: the list, a one-shot request to
 * redraw it, and the place picked.
 */
open class FavoriteRouteViewModel(application: Application) : BaseViewModel(application) {
    val favoriteItems = MutableLiveData<List<SearchPoiItem>>()
    val listEvent = MutableLiveData<OneShotEvent<Unit>>()
    val selectEvent = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    /** The recent places, favourites and registered points (app and car navigation) the stops are picked from. */
    val routeItems = MutableLiveData<UxSearchNaviSyncItem>()
    /** The favourites under the name the profile loaders fill them by. */
    val poiItems get() = favoriteItems
    /** A profile load is running (set by the favourite screen's loaders). */
    var isLoading = false
    /** The car navigation does not sync favourites with the app, so the list shows how to turn syncing on (the screen sets it from the navigation profile). */
    var showSyncGuide: Boolean = false

    /** Shows the list and asks the screen to redraw it. */
    fun setFavorites(items: List<SearchPoiItem>) {
        favoriteItems.value = items
        listEvent.value = OneShotEvent(Unit)
    }

    /** A row was picked. */
    fun onItemSelected(item: SearchPoiItem) {
        selectEvent.value = OneShotEvent(item)
    }
}

package app.mainmap

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * ActivityCallback members that are not overridden in this class are forwarded to mainMapDelegate.
 */
class MainMapViewModel2(application: Application, mainMapDelegate: MainMapDelegate) :
    BaseViewModel(application), ActivityCallback by mainMapDelegate {
    /**
     * Changing isSearchSuppressed does not update searchEnabledLive by itself. Call
     * postSearchAvailability() afterwards for observers to see it.
     */
    var isFirstLoad = false
    var isSearchSuppressed = false
    var isSearchRequested = false
    val recentLive: C_2<Boolean> = C_2()
    /** Whether the search box holds any text (set as the results of a search are submitted). */
    val hasSearchText: C_2<Boolean> = C_2()
    val favoriteLive: androidx.lifecycle.MediatorLiveData<FavoriteListUpdate> = androidx.lifecycle.MediatorLiveData()
    val selectedTabLive: C_2<OneShotEvent<Boolean>> = C_2()
    val searchEnabledLive: C_2<OneShotEvent<Boolean>> = C_2()
    val countLive: C_2<Int> = C_2()
    val searchModeLive: C_2<SearchListType?> = C_2()
    val poiLive: C_2<SearchPoiItem?> = C_2()
    val routeEvent: C_2<OneShotEvent<Int>?> = C_2()
    val progressLive: C_2<Boolean?> = C_2()
    val errorLive: C_2<String?> = C_2()
    /**
     * searchMode is a plain field. Assigning it does not post to searchModeLive, so the two can
     * differ.
     */
    var searchMode: SearchListType = SearchListType.History
    /**
     * Only drawerOpenLive, mapVisibleLive and loadingLive are built with an initial value (false).
     */
    val drawerOpenLive: C_2<Boolean?> = C_2(false)
    val mapVisibleLive: C_2<Boolean?> = C_2(false)
    val loadingLive: C_2<Boolean?> = C_2(false)
    val navigationLive: C_2<OneShotEvent<Any?>?> = C_2()
    val messageLive: androidx.lifecycle.MediatorLiveData<List<Any?>?> = androidx.lifecycle.MediatorLiveData()
    val zoomLevelLive: C_2<Int?> = C_2()
    /** The search list filter; the search screen's argument posts it and the list pages scroll to top on it. */
    val filterLive: C_2<OneShotEvent<SearchListType>?> = C_2()
    override val navigationEvent: C_2<OneShotEvent<Boolean>?> = C_2()

    // Search is offered only when the delegate allows it and it is not suppressed here
    fun postSearchAvailability() {
        searchEnabledLive.j(OneShotEvent(isSearchAvailable() && !isSearchSuppressed))
    }

    /** The map's shared state, which the search screen reads its events from. */
    val delegate: DetailPresenter = mainMapDelegate

    /** Whether the recent list's sections (frequent places, destinations, searches) show all rows; a header tap toggles one. */
    val frequentExpanded: androidx.lifecycle.MutableLiveData<Boolean> = androidx.lifecycle.MutableLiveData(false)
    val destinationExpanded: androidx.lifecycle.MutableLiveData<Boolean> = androidx.lifecycle.MutableLiveData(false)
    val searchExpanded: androidx.lifecycle.MutableLiveData<Boolean> = androidx.lifecycle.MutableLiveData(false)

    /** A section was expanded or collapsed, so the list is rebuilt. */
    val expandEvent: C_2<OneShotEvent<Unit>> = C_2()

    /** The sync source picked on a section header: true for the car's navigation, false for the app's searches. */
    val syncTypeEvent: C_2<OneShotEvent<Boolean>> = C_2()

    /** The place info sheet is to be closed. */
    val dismissSheetEvent: C_2<OneShotEvent<Unit>> = C_2()

    fun dismissBottomSheet() {
        dismissSheetEvent.setValue(OneShotEvent(Unit))
    }

    /** Adding and removing a favourite both go to the map as a favourite change of the place. */
    fun registerFavorites(item: SearchPoiItem) {
        delegate.postFavorite(item)
        postFavoriteChange(item, true)
    }

    fun unregisterFavorites(item: SearchPoiItem) {
        delegate.postFavorite(item)
        postFavoriteChange(item, false)
    }

    /** The shown lists redraw the changed place's row: the same favourite list, with the place and whether it was added. */
    private fun postFavoriteChange(item: SearchPoiItem, isAdded: Boolean) {
        favoriteLive.value = FavoriteListUpdate(favoriteLive.value?.toList() ?: emptyList(), item, isAdded)
    }

    /** The loaded recent places and favourites: the saved place lists (popupLive) are built from them. The category rows (messageLive) list the search screen's categories. */
    val searchListLiveData: C_2<Any?> = C_2()
    val favoriteListLiveData: C_2<Any?> = C_2()

    /** The stored profile's places, or the car navigation's, whichever the last load read. */
    val profilePresentInfoLive: C_2<Any?> = C_2()
    val naviPoiDataLive: C_2<Any?> = C_2()

    /** The places found for the typed keyword; the search result list (routeLive) shows them. */
    val crossDockLive: C_2<Any?> = C_2()
    val routeLive: androidx.lifecycle.MediatorLiveData<List<Any?>?> = androidx.lifecycle.MediatorLiveData()

    /** Whether a category search is shown (an empty keyword ends it) and the category picked. */
    val categoryLive: C_2<Boolean?> = C_2()
    val selectedCategoryLive: C_2<PoiCategory?> = C_2()

    /** The keyword field's text, set from code. */
    val destinationLive: C_2<String?> = C_2()

    /** A marker tapped on the map, an error overlay shown, and whether search results are shown. */
    val markerLive: C_2<SearchPoiItem> = C_2()
    val overlayLive: C_2<Any?> = C_2()
    val searchResultLive: C_2<Boolean> = C_2()

    /** Whether the keyword field has the focus (the search screen then hides the list's extras): isSearchSuppressed. */
    var isSearchFocused: Boolean
        get() = isSearchSuppressed
        set(value) {
            isSearchSuppressed = value
        }

    /** Whether the lists are being edited, and whether favourite charging stations are offered. */
    var isEditMode = false

    /** A section header's edit (an Event of true or false): the tab's edit screen opens on it (selectedTabLive, its naviSync). */
    @Suppress("UNCHECKED_CAST")
    val showDeleteButton: C_2<events.Event> get() = selectedTabLive as C_2<events.Event>
    val favoriteStationEnabledLive: C_2<Boolean?> = C_2()

    /** All saved place lists of the search screen (recent, favourites, registered points, favourite stations). */
    val popupLive: C_2<UxSearchNaviSyncItem?> = C_2()
    val searchResult: C_2<UxSearchNaviSyncItem?> get() = popupLive

    /** The car data recent list and the row events its screen forwards. */
    val recentData: C_2<Any?> = C_2()
    val itemEvent: C_2<OneShotEvent<*>?> = C_2()

    /** The place the user picked (from a marker or for a route). */
    val userActionOnPoiLiveData: C_2<SearchPoiItem?> get() = poiLive

    /** A favourite row's place was picked. */
    fun selectPoiItem(item: SearchPoiItem) {
        poiLive.value = item
    }

    /** A favourite row's register button was tapped: true when the row is a known slot (home, office, favourites 1-3). */
    val registerFavoriteEvent: C_2<OneShotEvent<Boolean>> = C_2()

    init {
        routeLive.addSource(crossDockLive) { routeLive.value = it as? List<Any?> }
    }

    /** The search results the category rows are listed from (the last row shows no divider). */
    val resultList: C_2<Any?> get() = searchListLiveData

    /** Whether the car's navigation syncs its favourites with the app, as the navigation profile says. */
    val syncRepository = NaviSyncState()

    class NaviSyncState {
        fun isCarNaviSyncAvailable(): Boolean = app.charge.ProfileUtils.naviResponse.supportFavorite()
    }
}

package app.mainmap

import android.location.Location
import androidx.lifecycle.C_2
import java.util.WeakHashMap
import androidx.lifecycle.B_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.explore.SortMode
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

/**
 * The map's shared search and filter state, and the requests the map screens send each other
 * through it (one-shot events). [MainMapDelegate] holds it; the map view-models hand it on.
 */
interface DetailPresenter {
    val centerEvents: MutableLiveData<OneShotEvent<Unit>>
    val sortOrderEvents: MutableLiveData<OneShotEvent<Unit>>
    val selectEvents: MutableLiveData<Any>
    val locationEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val refreshEvents: MutableLiveData<OneShotEvent<Unit>>
    val cameraEvents: MutableLiveData<Any>
    val searchEvents: MutableLiveData<Any>
    val zoomEvents: MutableLiveData<Any>
    val uxSearchEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val filterMode: MutableLiveData<Int>
    val sortMode: MutableLiveData<SortMode>
    val sortChangedEvents: MutableLiveData<OneShotEvent<Unit>>
    val mapRequestEvents: MutableLiveData<OneShotEvent<Unit>>
    val mapPois: ChargerStationFilter
    val listPois: ChargerStationFilter
    val filterPois: ChargerStationFilter
    val showFilters: MutableLiveData<Boolean>
    val favoriteEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val routeEvents: MutableLiveData<OneShotEvent<Unit>>
    val poiClickEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val pinEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    var pageIndex: Int
    val currentSortEvents: MutableLiveData<SortMode>
    val filteredPois: MediatorLiveData<Any?>
    val filterType: MediatorLiveData<FilterType>
    var isSearchPending: Boolean
    var isMapMoving: Boolean

    /** Tells the map screen to start (true) or leave navigation. */
    val navigationEvent: C_2<OneShotEvent<Boolean>?>

    /** Whether a search can be offered now (not while the map is being moved). */
    fun isSearchAvailable(): Boolean = !isMapMoving

    /** The map style id of the search screens. */
    val styleId: Int

    fun requestCenter()
    fun requestSortOrder()
    fun onPoiClicked(searchPoiItem: SearchPoiItem)
    fun postUxSearch(uxSearchPoiItem: SearchPoiItem)
    fun postLocationPoi(uxSearchPoiItem: SearchPoiItem)
    fun postFavorite(uxSearchPoiItem: SearchPoiItem)
    fun postPin(searchPoiItem: SearchPoiItem)
    fun requestRoute()
    fun requestRefresh()
    fun requestMap()
    fun onTabSelected(index: Int)
    fun toggleFilter(filterType: FilterType)
    fun setSortByCurrentLocation(silent: Boolean)
    fun setSortByMapCenter(silent: Boolean)
    fun resetPois()

    /** Whether the navigation link is on (set from the app settings when the map opens). */
    fun isActive(): Boolean = isSearchPending

    /** Whether the navigation link is on, in the call form the search screen passes it on by. */
    fun current(): Boolean = isActive()

    /** Whether a place can be sent to the car's navigation. */
    fun isNavigationSupported(): Boolean = isSearchPending

    /** The list filter (category 1) under the name the main view-model reads it by. */
    val chargerFilter: ChargerStationFilter get() = listPois

    // The names the search, result, detail and filter screens read the shared map state by. Where
    // a member above already holds that state they hand on to it; the rest lives in the
    // presenter's MapSearchStore (one stream per name).
    fun favoriteChangedEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = favoriteEvents
    fun itemSelectEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = poiClickEvents
    fun showOnMapEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = locationEvents
    fun refreshEvent(): MutableLiveData<OneShotEvent<Unit>> = refreshEvents
    fun resultsUpdatedEvent(): MutableLiveData<OneShotEvent<Unit>> = MapSearchStore.of(this).live("resultsUpdated")
    fun emptyStateClickEvent(): MutableLiveData<OneShotEvent<Unit>> = MapSearchStore.of(this).live("emptyStateClick")
    fun loadMoreEvent(): MutableLiveData<OneShotEvent<Unit>> = MapSearchStore.of(this).live("loadMore")
    fun callEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = MapSearchStore.of(this).live("call")
    fun categoryEvent(): MutableLiveData<OneShotEvent<*>> = MapSearchStore.of(this).live("category")
    fun categorySelectEvent(): MutableLiveData<OneShotEvent<*>> = categoryEvent()
    fun itemClickEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = poiClickEvents
    fun favoriteChangeEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = favoriteEvents
    fun poiActionEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = MapSearchStore.of(this).live("poiAction")
    /** The detail header's recent-place buttons: the place to add to, or remove from, the recent places (once each). */
    fun addRecentItem(item: SearchPoiItem?) { MapSearchStore.of(this).live<OneShotEvent<SearchPoiItem?>>("recentAdd").value = OneShotEvent(item) }
    fun removeRecentItem(item: SearchPoiItem?) { MapSearchStore.of(this).live<OneShotEvent<SearchPoiItem?>>("recentRemove").value = OneShotEvent(item) }
    fun stationSelectEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = MapSearchStore.of(this).live("stationSelect")
    fun autoSuggestClickEvent(): MutableLiveData<OneShotEvent<Any>> = MapSearchStore.of(this).live("autoSuggestClick")
    fun clearKeywordEvent(): MutableLiveData<OneShotEvent<Unit>> = MapSearchStore.of(this).live("clearKeyword")
    fun searchClearEvent(): MutableLiveData<OneShotEvent<Unit>> = MapSearchStore.of(this).live("searchClear")

    // The charging station more-info dialog (DetailScreenBinding): its action button shows when a
    // place can be sent to the car; its favourite icon and icon button hide while processing is
    // true; its clicks pass the dialog's place (null when none is set, then nothing happens).
    fun isActionAvailable(): Boolean = isNavigationSupported()
    fun getProcessing(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("processing")
    fun onActionClick(item: SearchPoiItem?) { if (item != null) poiActionEvent().j(OneShotEvent(item)) }
    fun onDetailClick(item: SearchPoiItem?) { if (item != null) onPoiClicked(item) }
    fun onIconClick(item: SearchPoiItem?) { if (item != null) postFavorite(item) }
    /** Whether the charger filter panel (UxViewChargeStationFilterAllTypeBinding) is collapsed while no filter type is open. */
    fun getFilterCollapsed(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("filterCollapsed")

    /** The page the detail screen shows (compared with the page id 401). */
    fun currentPage(): MutableLiveData<Int> = MapSearchStore.of(this).live("currentPage")
    /** The result page loaded last; paging starts at 1. */
    fun pageNumber(): Int = pageIndex
    /** [pageNumber] under the call form the detail screen's load-more step uses. */
    fun pageIndex(): Int = pageIndex
    fun detailModeEnabled(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("detailMode")
    fun mapCommandEvent(): MutableLiveData<() -> Unit> = MapSearchStore.of(this).live("mapCommand")
    fun currentLocationEvent(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("currentLocation")
    fun mapErrorEvent(): MutableLiveData<Any?> = MapSearchStore.of(this).live("mapError")
    fun mapLoadingEvent(): MutableLiveData<Any?> = MapSearchStore.of(this).live("mapLoading")
    fun searchResetEvent(): MutableLiveData<OneShotEvent<Unit>> = MapSearchStore.of(this).live("searchReset")
    fun locationEvent(): MutableLiveData<Location?> = MapSearchStore.of(this).live("location")
    /** Whether the detail item's icon is hidden (a null value shows it). */
    fun iconHidden(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("iconHidden")
    fun mapActionEvent(): MutableLiveData<SearchPoiItem?> = MapSearchStore.of(this).live("mapAction")
    fun mapSetupEvent(): MutableLiveData<SearchPoiItem?> = MapSearchStore.of(this).live("mapSetup")
    /** The category search's flag and code ([isPoiSearching], [getPoiCategory]) under the names the detail screen reads them by. */
    fun getErrorFlag(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("poiSearching")
    fun getErrorCode(): MutableLiveData<Int> = MapSearchStore.of(this).live("poiCategory")
    fun getFilterEnabled(): MutableLiveData<Boolean> = showFilters
    fun getMode(): MutableLiveData<Int> = filterMode
    fun filterTypeData(): MediatorLiveData<FilterType> = filterType
    fun filterType(): MediatorLiveData<FilterType> = filterType
    fun sortModeData(): MutableLiveData<SortMode> = sortMode
    /** The sort whose result tab is selected (the tab's position is the sort's). */
    fun getSelectedSortTab(): MutableLiveData<SortMode> = sortMode
    /** The map's route events, as the registered-point list observes them. */
    fun eventLiveData(): MutableLiveData<OneShotEvent<Unit>> = routeEvents
    /** The kind of place the detail screen searches for (a category code, 402 for parking). */
    fun selectedPoiType(): MutableLiveData<Int> = MapSearchStore.of(this).live("selectedPoiType")
    /** Whether the search result screen shows the map rather than the list. */
    fun isMapMode(): Boolean = MapSearchStore.of(this).live<Boolean>("mapVisible").value == true
    /** [isMapMode] under the name the detail search step passes it on by (the POI steps' navi flag). */
    fun searchOption(): Boolean = isMapMode()
    fun busyData(): MutableLiveData<Boolean> = MapSearchStore.of(this).live("busy")
    fun markerData(): MutableLiveData<List<SearchPoiItem>?> = MapSearchStore.of(this).live("markerList")
    /** The results on the map now: the shown POI list. */
    fun currentMarkers(): List<SearchPoiItem>? = MapSearchStore.of(this).live<List<SearchPoiItem>?>("poiList").value

    /** Whether "all" is chosen over every filter category (filterAll) and as the filter view shows it (chargerFilterAll). */
    fun filterAll(): MutableLiveData<Boolean?> = MapSearchStore.of(this).live("filterAll")
    fun chargerFilterAll(): MutableLiveData<Boolean?> = MapSearchStore.of(this).live("chargerFilterAll")

    /** The three charger filters by the rows' codes: 1 type (listPois), 2 operator/station (filterPois), 3 charging speed (mapPois). */
    fun typeFilter(): ChargerStationFilter = listPois

    /** The map's live state, under the name the main view-model hands on. */
    val mapLiveData: C_2<*> get() = MapSearchStore.of(this).live<Any?>("mapLiveData")
    fun chargerTypeFilter(): ChargerStationFilter = listPois
    fun chargerTypeFilterData(): ChargerStationFilter = listPois
    fun speedFilter(): ChargerStationFilter = mapPois
    fun chargingSpeedFilter(): ChargerStationFilter = mapPois
    fun chargingSpeedFilterData(): ChargerStationFilter = mapPois
    fun stationFilter(): ChargerStationFilter = filterPois
    fun operatorFilter(): ChargerStationFilter = filterPois
    fun stationFilterData(): ChargerStationFilter = filterPois
    fun getConnectorTypeFilter(): ChargerStationFilter = listPois
    fun getChargingSpeedFilter(): ChargerStationFilter = mapPois
    fun getOperatorFilter(): ChargerStationFilter = filterPois
    /** The three filters under the names the filter screen saves them by. */
    fun stationFilters(): ChargerStationFilter = stationFilter()
    fun chargerTypeFilters(): ChargerStationFilter = chargerTypeFilter()
    fun speedFilters(): ChargerStationFilter = speedFilter()

    /** The filter bar's icon was tapped: the detail screen opens the filter screen on [searchResetEvent]. */
    fun onIconClick() {
        searchResetEvent().value = OneShotEvent(Unit)
    }

    /** Whether a category search is running, and the category code it searches (106 for dealers). */
    fun isPoiSearching(): MutableLiveData<Boolean?> = MapSearchStore.of(this).live("poiSearching")
    fun getPoiCategory(): MutableLiveData<Int?> = MapSearchStore.of(this).live("poiCategory")
}

/**
 * The map search state that the search, result and detail screens read off the shared
 * [DetailPresenter] under their own names: one stream per name, made on first use and kept as long
 * as the presenter lives, so every screen that asks the same presenter for a name sees one stream.
 */
class MapSearchStore {
    private val streams = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> live(name: String): MutableLiveData<T> = streams.getOrPut(name) { MutableLiveData<T>() } as MutableLiveData<T>

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> mediator(name: String): B_2<T> = streams.getOrPut(name) { B_2<T>() } as B_2<T>

    companion object {
        private val stores = WeakHashMap<DetailPresenter, MapSearchStore>()

        @JvmStatic
        fun of(presenter: DetailPresenter): MapSearchStore = synchronized(stores) {
            stores.getOrPut(presenter) { MapSearchStore() }
        }
    }
}

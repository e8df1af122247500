package app.mainmap

import androidx.lifecycle.C_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.explore.SortMode
import app.runtime.UnitValue
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

/**
 * The map's shared search and filter state, and the requests the map screens send each other
 * through it (one-shot events). [MainMapDelegate] holds it; the map view-models hand it on.
 */
interface DetailPresenter {
    val centerEvents: MutableLiveData<OneShotEvent<UnitValue>>
    val sortOrderEvents: MutableLiveData<OneShotEvent<UnitValue>>
    val selectEvents: MutableLiveData<Any>
    val locationEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val refreshEvents: MutableLiveData<OneShotEvent<UnitValue>>
    val cameraEvents: MutableLiveData<Any>
    val searchEvents: MutableLiveData<Any>
    val zoomEvents: MutableLiveData<Any>
    val uxSearchEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val filterMode: MutableLiveData<Int>
    val sortMode: MutableLiveData<SortMode>
    val sortChangedEvents: MutableLiveData<OneShotEvent<UnitValue>>
    val mapRequestEvents: MutableLiveData<OneShotEvent<UnitValue>>
    val mapPois: ChargerStationFilter
    val listPois: ChargerStationFilter
    val filterPois: ChargerStationFilter
    val showFilters: MutableLiveData<Boolean>
    val favoriteEvents: MutableLiveData<OneShotEvent<SearchPoiItem>>
    val routeEvents: MutableLiveData<OneShotEvent<UnitValue>>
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

    /** Whether a place can be sent to the car's navigation. */
    fun isNavigationSupported(): Boolean = isSearchPending
}

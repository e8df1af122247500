/*
 * Holds the main map screen's shared state as observable holders: request streams for centering,
 * sorting, routing, refreshing, POI clicks and pins, the filter and sort modes, and three
 * charger-station filters for the map, list and filter views. Each request method wraps its
 * argument, or Unit, in a new OneShotEvent and hands it to the matching holder through j. Two
 * mediators derive values: filteredPois from filterMode and filterType from showFilters, each
 * through a FunctionObserver. Filter toggling and sort changes read the current values first to
 * decide what to emit and whether to back up filter items.
 */
package app.mainmap

import androidx.lifecycle.C_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.calendar3.NonEmptyFlagMapper
import app.explore.SortMode
import app.locale.FeatureFlags
import app.viewmodel6.MapActionFunction
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

class MainMapDelegate : DetailPresenter {
    override val centerEvents = MutableLiveData<OneShotEvent<Unit>>()
    override val sortOrderEvents = MutableLiveData<OneShotEvent<Unit>>()
    override val selectEvents = MutableLiveData<Any>()
    val dismissEvents = MutableLiveData<Any>()
    override val locationEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    override val refreshEvents = MutableLiveData<OneShotEvent<Unit>>()
    val resetEvents = MutableLiveData<Any>()
    val clearEvents = MutableLiveData<Any>()
    override val cameraEvents = MutableLiveData<Any>()
    override val searchEvents = MutableLiveData<Any>()
    override val zoomEvents = MutableLiveData<Any>()
    override val uxSearchEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    override val filterMode = MutableLiveData(0)
    override val sortMode = MutableLiveData(SortMode.SortByMapCenter)
    override val sortChangedEvents = MutableLiveData<OneShotEvent<Unit>>()
    override val mapRequestEvents = MutableLiveData<OneShotEvent<Unit>>()
    override val mapPois = ChargerStationFilter()
    override val listPois = ChargerStationFilter()
    override val filterPois = ChargerStationFilter()
    override val showFilters = MutableLiveData(true)
    override val favoriteEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    override val routeEvents = MutableLiveData<OneShotEvent<Unit>>()
    override val poiClickEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    override val pinEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    override val navigationEvent = C_2<OneShotEvent<Boolean>?>()

    /**
     * Starts at 1; nothing here changes it, so callers such as MainMapViewModel set it through the
     * override.
     */
    override var pageIndex = 1

    override val currentSortEvents = MutableLiveData(SortMode.SortByMapCenter)

    /**
     * Each filterMode value, starting with the initial 0, reaches a MapActionFunction built with
     * kind 10, this mediator and this delegate, through FunctionObserver.
     */
    override val filteredPois = MediatorLiveData<Any?>().apply {
        val action = MapActionFunction(10, this, this@MainMapDelegate)
        addSource(filterMode, FunctionObserver(0, action))
    }

    /**
     * showFilters, initially true, feeds NonEmptyFlagMapper built with this mediator and 2;
     * toggleFilter both reads and writes this value.
     */
    override val filterType = MediatorLiveData<FilterType>().apply {
        val action = NonEmptyFlagMapper(this, 2)
        addSource(showFilters, FunctionObserver(0, action))
    }

    override var isSearchPending = false
    override var isMapMoving = false

    /**
     * Every call builds a fresh OneShotEvent, so two identical requests still give two distinct
     * event objects.
     */
    override fun requestCenter() { centerEvents.j(OneShotEvent(Unit)) }
    override fun requestSortOrder() { sortOrderEvents.j(OneShotEvent(Unit)) }
    override fun onPoiClicked(searchPoiItem: SearchPoiItem) { poiClickEvents.j(OneShotEvent(searchPoiItem)) }
    override fun postUxSearch(uxSearchPoiItem: SearchPoiItem) { uxSearchEvents.j(OneShotEvent(uxSearchPoiItem)) }
    override fun postLocationPoi(uxSearchPoiItem: SearchPoiItem) { locationEvents.j(OneShotEvent(uxSearchPoiItem)) }
    override fun postFavorite(uxSearchPoiItem: SearchPoiItem) { favoriteEvents.j(OneShotEvent(uxSearchPoiItem)) }
    override fun postPin(searchPoiItem: SearchPoiItem) { pinEvents.j(OneShotEvent(searchPoiItem)) }
    override fun requestRoute() { routeEvents.j(OneShotEvent(Unit)) }
    override fun requestRefresh() { refreshEvents.j(OneShotEvent(Unit)) }
    override fun requestMap() { mapRequestEvents.j(OneShotEvent(Unit)) }
    override fun onTabSelected(index: Int) {}

    /**
     * Example: NONE to A backs up all three filters and switches; A to B switches without a
     * backup; B to B posts a route request instead of switching.
     */
    override fun toggleFilter(filterType: FilterType) {
        if (this.filterType.value == filterType) {
            requestRoute()
        } else if (this.filterType.value == FilterType.NONE) {
            // Backing up only when leaving NONE keeps the snapshot from before the first filter,
            // even after later switches between filters.
            listPois.backUpFilterItems(); mapPois.backUpFilterItems(); filterPois.backUpFilterItems()
            this.filterType.j(filterType)
        } else {
            this.filterType.j(filterType)
        }
    }

    /**
     * No change and no event when already sorting by current location, even if silent is false;
     * silent switches the mode without posting sortChangedEvents.
     */
    override fun setSortByCurrentLocation(silent: Boolean) {
        if (sortMode.value != SortMode.SortByCurrentLocation) {
            sortMode.j(SortMode.SortByCurrentLocation)
            if (!silent) sortChangedEvents.j(OneShotEvent(Unit))
        }
    }

    /**
     * Same rules as setSortByCurrentLocation; neither touches currentSortEvents.
     */
    override fun setSortByMapCenter(silent: Boolean) {
        if (sortMode.value != SortMode.SortByMapCenter) {
            sortMode.j(SortMode.SortByMapCenter)
            if (!silent) sortChangedEvents.j(OneShotEvent(Unit))
        }
    }

    /**
     * Calls updateAllCheckFlags on all three filters, with no backup taken first, unlike
     * toggleFilter.
     */
    override fun resetPois() {
        listPois.updateAllCheckFlags(); mapPois.updateAllCheckFlags(); filterPois.updateAllCheckFlags()
    }

    /**
     * FeatureFlags is read on every access, so a flag change shows on the next read.
     */
    override val styleId: Int
        get() = if (FeatureFlags.useAlternateStyle) {
            110
        } else {
            107
        }
}

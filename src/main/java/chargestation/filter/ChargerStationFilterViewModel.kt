package chargestation.filter

import android.app.Application
import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import common.FilterChange
import app.mainmap.DetailPresenter
import app.mainmap.MainMapDelegate
import app.mainmap.SearchPoiItem

/**
 * Every DetailPresenter member forwards to mainMapDelegate, so this class keeps no map or filter
 * state of its own. The only state it owns is the four filter fields below.
 */
class ChargerStationFilterViewModel(application: Application, mainMapDelegate: MainMapDelegate) : BaseViewModel(application), DetailPresenter {
    /**
     * Held as the DetailPresenter interface, so filter code reaches the delegate only through
     * those members.
     */
    val mainMapDelegate: DetailPresenter = mainMapDelegate
    /**
     * Receives a FilterChange for each accepted row toggle. It also fires when a tap lands in a
     * group whose all-selected flag is true.
     */
    val filterResultEvent = C_2<OneShotEvent<FilterChange>>()
    /**
     * Receives the category id when a row is tapped in a group whose all-selected flag is true.
     */
    val filterTapEvent = C_2<OneShotEvent<Int>>()
    /**
     * Untyped, so any reader has to cast what it receives.
     */
    val filterEvent = C_2<Any>()
    /**
     * Starts as false.
     */
    val filterPanelVisible = C_2<Boolean>(false)

    override val favoriteEvents get() = mainMapDelegate.favoriteEvents

    override fun requestMap() {
        mainMapDelegate.requestMap()
    }

    override fun onPoiClicked(searchPoiItem: SearchPoiItem) {
        mainMapDelegate.onPoiClicked(searchPoiItem)
    }

    override fun toggleFilter(filterType: FilterType) {
        mainMapDelegate.toggleFilter(filterType)
    }

    override fun onTabSelected(tab: Int) {
        mainMapDelegate.onTabSelected(tab)
    }

    override val selectEvents get() = mainMapDelegate.selectEvents

    override val locationEvents get() = mainMapDelegate.locationEvents

    override fun requestCenter() {
        mainMapDelegate.requestCenter()
    }

    override val searchEvents get() = mainMapDelegate.searchEvents

    override val cameraEvents get() = mainMapDelegate.cameraEvents

    override val showFilters get() = mainMapDelegate.showFilters

    override val sortMode get() = mainMapDelegate.sortMode

    override var isMapMoving: Boolean
        get() = mainMapDelegate.isMapMoving
        set(value) { mainMapDelegate.isMapMoving = value }

    override fun postUxSearch(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.postUxSearch(uxSearchPoiItem)
    }

    /**
     * Category 1 in the filter click and observer code.
     */
    override val listPois get() = mainMapDelegate.listPois

    /** The list filter under the name the filter screen reads it by. */
    val typeFilter get() = listPois

    override fun postLocationPoi(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.postLocationPoi(uxSearchPoiItem)
    }

    override fun requestSortOrder() {
        mainMapDelegate.requestSortOrder()
    }

    override val filteredPois get() = mainMapDelegate.filteredPois

    override fun setSortByMapCenter(enabled: Boolean) {
        mainMapDelegate.setSortByMapCenter(enabled)
    }

    override val pinEvents get() = mainMapDelegate.pinEvents

    override val filterType get() = mainMapDelegate.filterType

    override var isSearchPending: Boolean
        get() = mainMapDelegate.isSearchPending
        set(value) { mainMapDelegate.isSearchPending = value }

    override fun requestRefresh() {
        mainMapDelegate.requestRefresh()
    }

    override fun postFavorite(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.postFavorite(uxSearchPoiItem)
    }

    override fun postPin(searchPoiItem: SearchPoiItem) {
        mainMapDelegate.postPin(searchPoiItem)
    }

    override val zoomEvents get() = mainMapDelegate.zoomEvents

    override val sortOrderEvents get() = mainMapDelegate.sortOrderEvents

    override val currentSortEvents get() = mainMapDelegate.currentSortEvents

    override val routeEvents get() = mainMapDelegate.routeEvents

    override val poiClickEvents get() = mainMapDelegate.poiClickEvents

    override val centerEvents get() = mainMapDelegate.centerEvents

    /**
     * Category 2 (stations) in the filter click and observer code.
     */
    override val filterPois get() = mainMapDelegate.filterPois

    override fun setSortByCurrentLocation(enabled: Boolean) {
        mainMapDelegate.setSortByCurrentLocation(enabled)
    }

    override fun requestRoute() {
        mainMapDelegate.requestRoute()
    }

    override val filterMode get() = mainMapDelegate.filterMode

    override val mapRequestEvents get() = mainMapDelegate.mapRequestEvents

    override fun resetPois() {
        mainMapDelegate.resetPois()
    }

    override val styleId get() = mainMapDelegate.styleId

    override val uxSearchEvents get() = mainMapDelegate.uxSearchEvents

    /**
     * Category 3 (charging speeds) in the filter click and observer code.
     */
    override val mapPois get() = mainMapDelegate.mapPois

    override var pageIndex: Int
        get() = mainMapDelegate.pageIndex
        set(value) { mainMapDelegate.pageIndex = value }

    override val sortChangedEvents get() = mainMapDelegate.sortChangedEvents

    override val refreshEvents get() = mainMapDelegate.refreshEvents


    override val navigationEvent get() = mainMapDelegate.navigationEvent

    /** The shared map state under the name the detail screen reads it by. */
    val mapState: DetailPresenter get() = mainMapDelegate

    /** The same shared state under the name the search detail handlers read the filters by. */
    val filterState: DetailPresenter get() = mainMapDelegate

    /** Puts the three filters back as they were when a filter type was chosen. */
    fun clearFilter() {
        mainMapDelegate.resetPois()
    }

    fun resetFilter() = clearFilter()

    /**
     * The "all" title of a filter group was tapped: posts the group's tap event (groups 1 connector
     * type, 2 station, 3 speed, as the rows carry them).
     */
    fun onClickFilterTitle(filterType: FilterType) {
        val group = when (filterType) {
            FilterType.TYPE -> 1
            FilterType.STATION -> 2
            FilterType.SPEED -> 3
            else -> return
        }
        filterTapEvent.value = OneShotEvent(group)
    }

    /** The shared filters under the name the filter screen saves them by. */
    val filters: DetailPresenter get() = mainMapDelegate

    /** Set once the filter screen has shown its view. */
    val initialized = C_2<Boolean>()
}

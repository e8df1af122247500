/*
 * Gives the search-result screen its state and actions. Nearly every presenter call is forwarded
 * as it stands to the map delegate passed in, so that state lives in the delegate, not here. The
 * model also keeps its own holders for the loading, map and progress flags, result lists, one-shot
 * events and page numbers, which the result views and the adapter fill and observe.
 * SearchResultAdapter sets pageChanged and pushes a page number into pageEvents whenever a further
 * server page is requested. The two small sort helpers read the delegate's sort mode.
 */
package app.explore

import app.mainmap.PoiCategory
import android.app.Application
import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainmap.DetailPresenter
import app.mainmap.MainMapDelegate
import app.mainmap.SearchPoiItem
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

class MapSearchViewModel(application: Application, mainMapDelegate: MainMapDelegate) : BaseViewModel(application), MapSearchPresenter {

    /**
     * Typed as DetailPresenter, so only that interface's members are reachable through it, even
     * though the constructor receives a MainMapDelegate.
     */
    val mapDelegate: DetailPresenter = mainMapDelegate

    var isMapReady: Boolean = false
    /**
     * The adapter's onFetchMoreServer sets this to true just before it moves the delegate to the
     * next page.
     */
    var pageChanged: Boolean = false

    /**
     * Starts as false; most of the other holders below are created without a first value.
     */
    val loadingState: C_2<Boolean> = C_2(false)
    val searchResults: C_2<List<SearchPoiItem>> = C_2()
    val poiSelection: C_2<OneShotEvent<SearchPoiItem>> = C_2()
    /** A place of the results to be registered as a point (the result screen registers it). */
    val filterResults: C_2<SearchPoiItem> = C_2()
    val navigationEvents: C_2<OneShotEvent<SearchPoiItem>> = C_2()
    val markerEvents: C_2<OneShotEvent<List<ChargerStationItem>>> = C_2()
    val routeEvents: C_2<OneShotEvent<TransportGridSelectionManager>> = C_2()
    val filterLiveData: C_2<ActivityIntentFactory> = C_2()
    @JvmField
    val errorEvents: C_2<OneShotEvent<Int>> = C_2()
    val mapVisible: C_2<Boolean> = C_2(false)
    val refreshEvents: C_2<OneShotEvent<SortType>> = C_2()
    /**
     * Receives the page number the adapter asks for, which is already shifted by one: pageIndex 0
     * arrives here as 1.
     */
    val pageEvents: C_2<OneShotEvent<Int>> = C_2()

    /** The result page picked for the map (a one-shot page index); 0 once a holder has taken it. */
    val selectedPage: C_2<OneShotEvent<Int>> = C_2()

    /** A request to scroll the result pager to the page given. */
    val scrollPage: C_2<OneShotEvent<Int>> = C_2()

    /** Whether the search progress shows; false once a result holder has its map. */
    val progressVisible: C_2<Boolean> = C_2(false)

    /**
     * Each override from here on passes its arguments straight to mapDelegate and returns the
     * delegate's result. Any change to that behaviour belongs in the delegate.
     */
    override fun getNotifications(): C_2<OneShotEvent<CardSearchState>> {
        return mapDelegate.getNotifications()
    }

    override fun getSearchState(): B_2<ViewCard<out Any>> {
        return mapDelegate.getSearchState()
    }

    override fun setMapVisible(show: Boolean) {
        mapDelegate.setMapVisible(show)
    }

    override fun hasResults(): Boolean {
        return mapDelegate.hasResults()
    }

    override fun dismiss() {
        mapDelegate.dismiss()
    }

    override fun addPoi(uxSearchPoiItem: SearchPoiItem) {
        mapDelegate.addPoi(uxSearchPoiItem)
    }

    override fun removePoi(searchPoiItem: SearchPoiItem) {
        mapDelegate.removePoi(searchPoiItem)
    }

    override fun getSearchQuery(): C_2<CharSequence> {
        return mapDelegate.getSearchQuery()
    }

    override fun getHistory(): C_2<List<PoiEntry>> {
        return mapDelegate.getHistory()
    }

    override fun getNavigation(): C_2<NavigationStatePayload> {
        return mapDelegate.getNavigation()
    }

    override fun setPageIndex(page: Int) {
        mapDelegate.setPageIndex(page)
    }

    override fun getFavorites(): C_2<List<PoiEntry>> {
        return mapDelegate.getFavorites()
    }

    override fun getCategories(): C_2<List<PoiCategory>> {
        return mapDelegate.getCategories()
    }

    override fun getSuggestions(): C_2<List<PoiSuggestion>> {
        return mapDelegate.getSuggestions()
    }

    /**
     * getAppliedFilter, getSortOrder and getChargerFilter all return a ChargerStationFilter, but
     * each one calls a different delegate method.
     */
    override fun getAppliedFilter(): ChargerStationFilter {
        return mapDelegate.getAppliedFilter()
    }

    override fun setBusy(busy: Boolean) {
        mapDelegate.setBusy(busy)
    }

    /**
     * Returns true only when filterLiveData.d() equals the FavoriteStation entry. Kotlin's ==
     * compares a null result without throwing.
     */
    fun isFavoriteStation() :Boolean{
        return filterLiveData.d() == ActivityIntentFactory.FavoriteStation
    }

    override fun onRefresh() {
        mapDelegate.onRefresh()
    }

    override fun getMarkers(): C_2<OneShotEvent<MapMarkersPayload>> {
        return mapDelegate.getMarkers()
    }

    override fun getRoutes(): C_2<OneShotEvent<RouteCalculationRequest>> {
        return mapDelegate.getRoutes()
    }

    override fun setExpanded(expanded: Boolean) {
        mapDelegate.setExpanded(expanded)
    }

    override fun clearSelection() {
        mapDelegate.clearSelection()
    }

    override fun getResultCount(): Int {
        return mapDelegate.getResultCount()
    }

    override fun getPoiResults(): C_2<OneShotEvent<SearchPoiItem>> {
        return mapDelegate.getPoiResults()
    }

    override fun getSortOrder(): ChargerStationFilter {
        return mapDelegate.getSortOrder()
    }

    override fun getPageCount(): Int {
        return mapDelegate.getPageCount()
    }

    override fun getErrors(): C_2<OneShotEvent<String>> {
        return mapDelegate.getErrors()
    }

    override fun getRecent(): C_2<List<PoiEntry>> {
        return mapDelegate.getRecent()
    }

    override fun getPoiList(): C_2<List<SearchPoiItem>> {
        return mapDelegate.getPoiList()
    }

    override fun clearSearch() {
        mapDelegate.clearSearch()
    }

    override fun selectPoi(searchPoiItem: SearchPoiItem) {
        mapDelegate.selectPoi(searchPoiItem)
    }

    override fun applyFilter(filterType: FilterType) {
        mapDelegate.applyFilter(filterType)
    }

    override fun selectPosition(position: Int) {
        mapDelegate.selectPosition(position)
    }

    override fun getFilterResult(): C_2<OneShotEvent<FilterResult>> {
        return mapDelegate.getFilterResult()
    }

    override fun getMapEvents(): C_2<OneShotEvent<MapControlRequest>> {
        return mapDelegate.getMapEvents()
    }

    override fun refreshMap() {
        mapDelegate.refreshMap()
    }

    override fun getCameraEvents(): C_2<OneShotEvent<CameraUpdatePayload>> {
        return mapDelegate.getCameraEvents()
    }

    override fun getRouteLiveData(): C_2<OneShotEvent<RouteResult>> {
        return mapDelegate.getRouteLiveData()
    }

    override fun getErrorEvents(): C_2<OneShotEvent<String>> {
        return mapDelegate.getErrorEvents()
    }

    override fun getLoadEvents(): C_2<OneShotEvent<Boolean>> {
        return mapDelegate.getLoadEvents()
    }

    override fun isSearching(): Boolean {
        return mapDelegate.isSearching()
    }

    override fun getFilterState(): B_2<ChargerStationFilter> {
        return mapDelegate.getFilterState()
    }

    override fun onPoiSelected(uxSearchPoiItem: SearchPoiItem) {
        mapDelegate.onPoiSelected(uxSearchPoiItem)
    }

    override fun resetSearch() {
        mapDelegate.resetSearch()
    }

    override fun setFilterEnabled(enabled: Boolean) {
        mapDelegate.setFilterEnabled(enabled)
    }

    /**
     * Wraps the item in a new OneShotEvent and hands it to the holder returned by the delegate's
     * getPoiResults, the same holder this model's getPoiResults exposes.
     */
    override fun publishSelectedPoi(uxSearchPoiItem: SearchPoiItem) {
        mapDelegate.getPoiResults().j(OneShotEvent(uxSearchPoiItem))
    }

    override fun getChargerFilter(): ChargerStationFilter {
        return mapDelegate.getChargerFilter()
    }

    /** The result list's map has loaded its scene (and not been torn down since). */

    /** The sort the result pages are shown in, and how many result tabs (one per sort) there are. */
    val sortRepository = SortRepository(mapDelegate)

    /**
     * Set while a page change is to keep the selected result: the next delivery of results leaves
     * the selection as it is and clears this.
     */
    var keepSelection: Boolean = false

    /**
     * Reads the sort through presenter.sortModeData(). getTotalTabs counts the SortMode entries,
     * so three entries give three tabs, whatever the presenter's state.
     */
    class SortRepository(private val presenter: DetailPresenter) {
        fun getCurrentSort(): androidx.lifecycle.MutableLiveData<SortMode> = presenter.sortModeData()
        fun getTotalTabs(): Int = SortMode.values().size
    }

    /** The chosen sort of the results as the sort rows read it: [SortSelection.asLiveData] is the delegate's sort mode. */
    val sortSelection: SortSelection get() = SortSelection(mapDelegate)

    /**
     * Reads presenter.sortMode as a property, where SortRepository calls sortModeData(). Because
     * sortSelection is a getter, every read of it creates a new SortSelection.
     */
    class SortSelection(private val presenter: DetailPresenter) {
        fun asLiveData(): androidx.lifecycle.MutableLiveData<SortMode> = presenter.sortMode
    }
}

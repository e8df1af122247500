package app.explore

import androidx.lifecycle.B_2
import androidx.lifecycle.C_2
import app.base.OneShotEvent
import app.mainmap.DetailPresenter
import app.mainmap.MainMapDelegate
import app.mainmap.MapSearchStore
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

/**
 * What the search result screen's view-model offers (MapSearchViewModel): the shared map search
 * state under the names that screen uses. The view-model hands each member on to the map's
 * [DetailPresenter] through the functions below, so the state lives with the presenter.
 */
interface MapSearchPresenter {
    fun getNotifications(): C_2<OneShotEvent<CardSearchState>>
    fun getSearchState(): B_2<ViewCard<out Any>>
    fun setMapVisible(show: Boolean)
    fun hasResults(): Boolean
    fun dismiss()
    fun addPoi(uxSearchPoiItem: SearchPoiItem)
    fun removePoi(searchPoiItem: SearchPoiItem)
    fun getSearchQuery(): C_2<CharSequence>
    fun getHistory(): C_2<List<PoiEntry>>
    fun getNavigation(): C_2<NavigationStatePayload>
    fun setPageIndex(page: Int)
    fun getFavorites(): C_2<List<PoiEntry>>
    fun getCategories(): C_2<List<PoiCategory>>
    fun getSuggestions(): C_2<List<PoiSuggestion>>
    fun getAppliedFilter(): ChargerStationFilter
    fun setBusy(busy: Boolean)
    fun onRefresh()
    fun getMarkers(): C_2<OneShotEvent<MapMarkersPayload>>
    fun getRoutes(): C_2<OneShotEvent<RouteCalculationRequest>>
    fun setExpanded(expanded: Boolean)
    fun clearSelection()
    fun getResultCount(): Int
    fun getPoiResults(): C_2<OneShotEvent<SearchPoiItem>>
    fun getSortOrder(): ChargerStationFilter
    fun getPageCount(): Int
    fun getErrors(): C_2<OneShotEvent<String>>
    fun getRecent(): C_2<List<PoiEntry>>
    fun getPoiList(): C_2<List<SearchPoiItem>>
    fun clearSearch()
    fun selectPoi(searchPoiItem: SearchPoiItem)
    fun applyFilter(filterType: FilterType)
    fun selectPosition(position: Int)
    fun getFilterResult(): C_2<OneShotEvent<FilterResult>>
    fun getMapEvents(): C_2<OneShotEvent<MapControlRequest>>
    fun refreshMap()
    fun getCameraEvents(): C_2<OneShotEvent<CameraUpdatePayload>>
    fun getRouteLiveData(): C_2<OneShotEvent<RouteResult>>
    fun getErrorEvents(): C_2<OneShotEvent<String>>
    fun getLoadEvents(): C_2<OneShotEvent<Boolean>>
    fun isSearching(): Boolean
    fun getFilterState(): B_2<ChargerStationFilter>
    fun onPoiSelected(uxSearchPoiItem: SearchPoiItem)
    fun resetSearch()
    fun setFilterEnabled(enabled: Boolean)
    fun publishSelectedPoi(uxSearchPoiItem: SearchPoiItem)
    fun getChargerFilter(): ChargerStationFilter
}

// The presenter side of MapSearchPresenter. Members the presenter already has are handed on to
// (pageIndex, the filters, the POI and route events); the rest is kept in its MapSearchStore.
private val DetailPresenter.store: MapSearchStore get() = MapSearchStore.of(this)

fun DetailPresenter.getNotifications(): C_2<OneShotEvent<CardSearchState>> = store.live("notifications")
fun DetailPresenter.getSearchState(): B_2<ViewCard<out Any>> = store.mediator("searchCards")
fun DetailPresenter.setMapVisible(show: Boolean) { store.live<Boolean>("mapVisible").j(show) }
fun DetailPresenter.hasResults(): Boolean = !getPoiList().d().isNullOrEmpty()
fun DetailPresenter.dismiss() { (this as? MainMapDelegate)?.dismissEvents?.j(OneShotEvent(Unit)) ?: store.live<Any>("dismiss").j(OneShotEvent(Unit)) }
fun DetailPresenter.addPoi(uxSearchPoiItem: SearchPoiItem) { getPoiList().j(getPoiList().d().orEmpty() + uxSearchPoiItem) }
fun DetailPresenter.removePoi(searchPoiItem: SearchPoiItem) { getPoiList().j(getPoiList().d().orEmpty() - searchPoiItem) }
fun DetailPresenter.getSearchQuery(): C_2<CharSequence> = store.live("searchQuery")
fun DetailPresenter.getHistory(): C_2<List<PoiEntry>> = store.live("history")
fun DetailPresenter.getNavigation(): C_2<NavigationStatePayload> = store.live("navigation")
fun DetailPresenter.setPageIndex(page: Int) { pageIndex = page }
fun DetailPresenter.getFavorites(): C_2<List<PoiEntry>> = store.live("favorites")
fun DetailPresenter.getCategories(): C_2<List<PoiCategory>> = store.live("categories")
fun DetailPresenter.getSuggestions(): C_2<List<PoiSuggestion>> = store.live("suggestions")
fun DetailPresenter.getAppliedFilter(): ChargerStationFilter = filterPois
fun DetailPresenter.setBusy(busy: Boolean) { isMapMoving = busy }
fun DetailPresenter.onRefresh() = requestRefresh()
fun DetailPresenter.getMarkers(): C_2<OneShotEvent<MapMarkersPayload>> = store.live("markers")
fun DetailPresenter.getRoutes(): C_2<OneShotEvent<RouteCalculationRequest>> = store.live("routes")
fun DetailPresenter.setExpanded(expanded: Boolean) { store.live<Boolean>("expanded").j(expanded) }
fun DetailPresenter.clearSelection() { (this as? MainMapDelegate)?.clearEvents?.j(OneShotEvent(Unit)) ?: store.live<Any>("clear").j(OneShotEvent(Unit)) }
fun DetailPresenter.getResultCount(): Int = getPoiList().d()?.size ?: 0
fun DetailPresenter.getPoiResults(): C_2<OneShotEvent<SearchPoiItem>> = poiClickEvents
fun DetailPresenter.getSortOrder(): ChargerStationFilter = listPois
fun DetailPresenter.getPageCount(): Int = pageIndex
fun DetailPresenter.getErrors(): C_2<OneShotEvent<String>> = store.live("errors")
fun DetailPresenter.getRecent(): C_2<List<PoiEntry>> = store.live("recent")
fun DetailPresenter.getPoiList(): C_2<List<SearchPoiItem>> = store.live("poiList")
fun DetailPresenter.clearSearch() {
    getPoiList().j(emptyList())
    (this as? MainMapDelegate)?.resetEvents?.j(OneShotEvent(Unit))
}
fun DetailPresenter.selectPoi(searchPoiItem: SearchPoiItem) = onPoiClicked(searchPoiItem)
fun DetailPresenter.applyFilter(filterType: FilterType) = toggleFilter(filterType)
fun DetailPresenter.selectPosition(position: Int) = onTabSelected(position)
fun DetailPresenter.getFilterResult(): C_2<OneShotEvent<FilterResult>> = store.live("filterResult")
fun DetailPresenter.getMapEvents(): C_2<OneShotEvent<MapControlRequest>> = store.live("mapControl")
fun DetailPresenter.refreshMap() = requestMap()
fun DetailPresenter.getCameraEvents(): C_2<OneShotEvent<CameraUpdatePayload>> = store.live("cameraUpdates")
fun DetailPresenter.getRouteLiveData(): C_2<OneShotEvent<RouteResult>> = store.live("routeResults")
fun DetailPresenter.getErrorEvents(): C_2<OneShotEvent<String>> = store.live("errorEvents")
fun DetailPresenter.getLoadEvents(): C_2<OneShotEvent<Boolean>> = store.live("loadEvents")
fun DetailPresenter.isSearching(): Boolean = isSearchPending
fun DetailPresenter.getFilterState(): B_2<ChargerStationFilter> = store.mediator("filterState")
fun DetailPresenter.onPoiSelected(uxSearchPoiItem: SearchPoiItem) = postUxSearch(uxSearchPoiItem)
fun DetailPresenter.resetSearch() = resetPois()
fun DetailPresenter.setFilterEnabled(enabled: Boolean) { showFilters.j(enabled) }
fun DetailPresenter.getChargerFilter(): ChargerStationFilter = mapPois

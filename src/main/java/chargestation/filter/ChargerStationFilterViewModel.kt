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

    override fun getFavoriteEvents(): C_2<*> {
        return mainMapDelegate.getFavoriteEvents()
    }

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

    override fun getSelectEvents(): C_2<*> {
        return mainMapDelegate.getSelectEvents()
    }

    override fun getLocationEvents(): C_2<*> {
        return mainMapDelegate.getLocationEvents()
    }

    override fun requestCenter() {
        mainMapDelegate.requestCenter()
    }

    override fun getSearchEvents(): C_2<*> {
        return mainMapDelegate.getSearchEvents()
    }

    override fun getCameraEvents(): C_2<*> {
        return mainMapDelegate.getCameraEvents()
    }

    override fun getShowFilters(): C_2<*> {
        return mainMapDelegate.getShowFilters()
    }

    override fun getSortMode(): C_2<*> {
        return mainMapDelegate.getSortMode()
    }

    override fun isMapMoving(): Boolean {
        return mainMapDelegate.isMapMoving()
    }

    override fun postUxSearch(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.postUxSearch(uxSearchPoiItem)
    }

    /**
     * Category 1 in the filter click and observer code.
     */
    override fun getTypeFilter(): ChargerStationFilter {
        return mainMapDelegate.getTypeFilter()
    }

    override fun postLocationPoi(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.postLocationPoi(uxSearchPoiItem)
    }

    override fun requestSortOrder() {
        mainMapDelegate.requestSortOrder()
    }

    override fun getFilteredPois(): B_2<*> {
        return mainMapDelegate.getFilteredPois()
    }

    override fun setSortByMapCenter(enabled: Boolean) {
        mainMapDelegate.setSortByMapCenter(enabled)
    }

    override fun getPinEvents(): C_2<*> {
        return mainMapDelegate.getPinEvents()
    }

    override fun getFilterType(): B_2<*> {
        return mainMapDelegate.getFilterType()
    }

    override fun setSearchPending(pending: Boolean) {
        mainMapDelegate.setSearchPending(pending)
    }

    override fun isSearchPending(): Boolean {
        return mainMapDelegate.isSearchPending()
    }

    override fun requestRefresh() {
        mainMapDelegate.requestRefresh()
    }

    override fun postFavorite(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.postFavorite(uxSearchPoiItem)
    }

    override fun postPin(searchPoiItem: SearchPoiItem) {
        mainMapDelegate.postPin(searchPoiItem)
    }

    override fun getZoomEvents(): C_2<*> {
        return mainMapDelegate.getZoomEvents()
    }

    override fun getSortOrderEvents(): C_2<*> {
        return mainMapDelegate.getSortOrderEvents()
    }

    override fun getCurrentSortEvents(): C_2<*> {
        return mainMapDelegate.getCurrentSortEvents()
    }

    override fun setPageIndex(pageIndex: Int) {
        mainMapDelegate.setPageIndex(pageIndex)
    }

    override fun getRouteEvents(): C_2<*> {
        return mainMapDelegate.getRouteEvents()
    }

    override fun getPoiClickEvents(): C_2<*> {
        return mainMapDelegate.getPoiClickEvents()
    }

    override fun getCenterEvents(): C_2<*> {
        return mainMapDelegate.getCenterEvents()
    }

    /**
     * Category 3 in the filter click and observer code.
     */
    override fun getFilterPois(): ChargerStationFilter {
        return mainMapDelegate.getFilterPois()
    }

    override fun setSortByCurrentLocation(enabled: Boolean) {
        mainMapDelegate.setSortByCurrentLocation(enabled)
    }

    override fun requestRoute() {
        mainMapDelegate.requestRoute()
    }

    override fun getFilterMode(): C_2<*> {
        return mainMapDelegate.getFilterMode()
    }

    override fun getMapRequestEvents(): C_2<*> {
        return mainMapDelegate.getMapRequestEvents()
    }

    override fun setMapMoving(moving: Boolean) {
        mainMapDelegate.setMapMoving(moving)
    }

    override fun resetPois() {
        mainMapDelegate.resetPois()
    }

    override fun getStyleId(): Int {
        return mainMapDelegate.getStyleId()
    }

    override fun getUxSearchEvents(): C_2<*> {
        return mainMapDelegate.getUxSearchEvents()
    }

    /**
     * Category 2 in the filter click and observer code.
     */
    override fun getMapPois(): ChargerStationFilter {
        return mainMapDelegate.getMapPois()
    }

    override fun getPageIndex(): Int {
        return mainMapDelegate.getPageIndex()
    }

    override fun getSortChangedEvents(): C_2<*> {
        return mainMapDelegate.getSortChangedEvents()
    }

    override fun getRefreshEvents(): C_2<*> {
        return mainMapDelegate.getRefreshEvents()
    }

}

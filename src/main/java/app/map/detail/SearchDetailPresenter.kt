package app.map.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.mainmap.DetailPresenter
import app.mainmap.MainMapDelegate
import app.mainmap.MapSearchStore
import app.mainmap.SearchPoiItem
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

/**
 * What the search detail screen's view-model offers (PeldeZaSearchDetailViewModel): the shared
 * map search state under the names that screen uses. The view-model hands each member on to the
 * map's [DetailPresenter] through the functions below, so the state lives with the presenter.
 */
interface SearchDetailPresenter {
    fun getPoiList(): MutableLiveData<List<SearchPoiItem>?>
    fun clearSelection()
    fun selectPoi(searchPoiItem: SearchPoiItem)
    fun setFilterType(filterType: FilterType)
    fun setPageIndex(index: Int)
    fun getLoading(): MutableLiveData<Boolean>
    fun getError(): MutableLiveData<ErrorMessage?>
    fun retry()
    fun getPagingState(): MutableLiveData<Boolean>
    fun getNextPageState(): MutableLiveData<Boolean>
    fun getDetailState(): MutableLiveData<DetailState>
    fun getCountState(): MutableLiveData<Int>
    fun isEnabled(): Boolean
    fun onPoiClicked(uxSearchPoiItem: SearchPoiItem)
    fun getStationFilter(): ChargerStationFilter
    fun setSelectedPoi(uxSearchPoiItem: SearchPoiItem)
    fun reset()
    fun getMediatorList(): MediatorLiveData<List<SearchPoiItem>?>
    fun setLoading(isLoading: Boolean)
    fun getHint(): MutableLiveData<Boolean>
    fun getVisibleList(): MediatorLiveData<List<SearchPoiItem>?>
    fun setVisible(isVisible: Boolean)
    fun isVisible(): Boolean
    fun onResume()
    fun onItemSelected(uxSearchPoiItem: SearchPoiItem)
    fun onItemChanged(searchPoiItem: SearchPoiItem)
    fun getSearchState(): MutableLiveData<Boolean>
    fun getSelectedIndex(): MutableLiveData<Int>
    fun getResults(): MutableLiveData<List<SearchPoiItem>?>
    fun setSelectedIndex(index: Int)
    fun getTitle(): MutableLiveData<String>
    fun getSubtitle(): MutableLiveData<String>
    fun getEvents(): MutableLiveData<OneShotEvent<Unit>>
    fun getFilterState(): ChargerStationFilter
    fun setBusy(value: Boolean)
    fun refresh()
    fun getPageNumber(): MutableLiveData<Int>
    fun getSearchText(): MutableLiveData<String?>
    fun setExpanded(isExpanded: Boolean)
    fun dismiss()
    fun getCount(): Int
    fun getClicks(): MutableLiveData<OneShotEvent<SearchPoiItem>>
    fun getFilterType(): ChargerStationFilter
    fun getTotalCount(): Int
    fun getErrors(): MutableLiveData<OneShotEvent<ErrorMessage>>
    fun getStatus(): MutableLiveData<OneShotEvent<Unit>>
}

// The presenter side of SearchDetailPresenter. Members the presenter already has are handed on to
// (pageIndex, the three charger filters, the POI events, refresh and reset); the rest is kept in
// its MapSearchStore, under the same names as the search result screen's where both read one state.
private val DetailPresenter.store: MapSearchStore get() = MapSearchStore.of(this)

fun DetailPresenter.getPoiList(): MutableLiveData<List<SearchPoiItem>?> = store.live("poiList")
fun DetailPresenter.clearSelection() { (this as? MainMapDelegate)?.clearEvents?.j(OneShotEvent(Unit)) ?: store.live<Any>("clear").j(OneShotEvent(Unit)) }
fun DetailPresenter.selectPoi(searchPoiItem: SearchPoiItem) = onPoiClicked(searchPoiItem)
fun DetailPresenter.setFilterType(filterType: FilterType) { this.filterType.value = filterType }
fun DetailPresenter.setPageIndex(index: Int) { pageIndex = index }
fun DetailPresenter.getLoading(): MutableLiveData<Boolean> = store.live("loading")
fun DetailPresenter.getError(): MutableLiveData<ErrorMessage?> = store.live("detailError")
fun DetailPresenter.getPagingState(): MutableLiveData<Boolean> = store.live("paging")
fun DetailPresenter.getNextPageState(): MutableLiveData<Boolean> = store.live("nextPage")
fun DetailPresenter.getDetailState(): MutableLiveData<DetailState> = store.live("detailState")
fun DetailPresenter.getCountState(): MutableLiveData<Int> = store.live("countState")
fun DetailPresenter.isEnabled(): Boolean = isSearchPending
fun DetailPresenter.getStationFilter(): ChargerStationFilter = filterPois
fun DetailPresenter.setSelectedPoi(uxSearchPoiItem: SearchPoiItem) { store.live<SearchPoiItem>("selectedPoi").j(uxSearchPoiItem) }
fun DetailPresenter.reset() = resetPois()
fun DetailPresenter.getMediatorList(): MediatorLiveData<List<SearchPoiItem>?> = store.mediator("mediatorList")
fun DetailPresenter.setLoading(isLoading: Boolean) { getLoading().j(isLoading) }
fun DetailPresenter.getHint(): MutableLiveData<Boolean> = store.live("hint")
fun DetailPresenter.getVisibleList(): MediatorLiveData<List<SearchPoiItem>?> = store.mediator("visibleList")
fun DetailPresenter.setVisible(isVisible: Boolean) { store.live<Boolean>("visible").j(isVisible) }
fun DetailPresenter.isVisible(): Boolean = store.live<Boolean>("visible").d() == true
fun DetailPresenter.onResume() { store.live<OneShotEvent<Unit>>("resume").j(OneShotEvent(Unit)) }
fun DetailPresenter.onItemSelected(uxSearchPoiItem: SearchPoiItem) = postUxSearch(uxSearchPoiItem)
fun DetailPresenter.onItemChanged(searchPoiItem: SearchPoiItem) = postFavorite(searchPoiItem)
fun DetailPresenter.getSearchState(): MutableLiveData<Boolean> = store.live("searchAgain")
fun DetailPresenter.getSelectedIndex(): MutableLiveData<Int> = store.live("selectedIndex")
fun DetailPresenter.getResults(): MutableLiveData<List<SearchPoiItem>?> = store.live("results")
fun DetailPresenter.setSelectedIndex(index: Int) { getSelectedIndex().j(index) }
fun DetailPresenter.getTitle(): MutableLiveData<String> = store.live("title")
fun DetailPresenter.getSubtitle(): MutableLiveData<String> = store.live("subtitle")
fun DetailPresenter.getEvents(): MutableLiveData<OneShotEvent<Unit>> = store.live("retry")
fun DetailPresenter.getFilterState(): ChargerStationFilter = mapPois
fun DetailPresenter.setBusy(value: Boolean) { isMapMoving = value }
fun DetailPresenter.refresh() = requestRefresh()
fun DetailPresenter.getPageNumber(): MutableLiveData<Int> = currentPage()
fun DetailPresenter.getSearchText(): MutableLiveData<String?> = store.live("searchText")
fun DetailPresenter.setExpanded(isExpanded: Boolean) { store.live<Boolean>("expanded").j(isExpanded) }
fun DetailPresenter.dismiss() { (this as? MainMapDelegate)?.dismissEvents?.j(OneShotEvent(Unit)) ?: store.live<Any>("dismiss").j(OneShotEvent(Unit)) }
fun DetailPresenter.getCount(): Int = getResults().d()?.size ?: 0
fun DetailPresenter.getClicks(): MutableLiveData<OneShotEvent<SearchPoiItem>> = poiClickEvents
fun DetailPresenter.getFilterType(): ChargerStationFilter = listPois
/** The result pages loaded so far (paging starts at 1). */
fun DetailPresenter.getTotalCount(): Int = pageIndex
fun DetailPresenter.getErrors(): MutableLiveData<OneShotEvent<ErrorMessage>> = store.live("detailErrors")
fun DetailPresenter.getStatus(): MutableLiveData<OneShotEvent<Unit>> = store.live("status")

package app.map.detail

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainmap.DetailPresenter
import android.location.Location
import app.mainmap.MainMapDelegate
import app.mainmap.SearchPoiItem
import app.place.search.AppConfig
import app.place.search.MapStyle
import app.explore.SearchResultViewMode
import chargestation.filter.ChargerStationFilter
import chargestation.filter.FilterType

/**
 * Implements SearchDetailPresenter, each member forwarding to mainMapDelegate. The LiveData fields below are this view model's own and are separate
 * from the delegate's streams of the same kind.
 */
class PeldeZaSearchDetailViewModel(
    application: Application,
    mainMapDelegate: MainMapDelegate
) : BaseViewModel(application), SearchDetailPresenter {

    /**
     * The pager adapter reads the shared page number through this reference, not through this view
     * model's own fields.
     */
    val mainMapDelegate: DetailPresenter = mainMapDelegate
    /** The last selected POI; the location button recentres the map on it. */
    val loadingState: MutableLiveData<SearchPoiItem?> = MutableLiveData()
    val searchResults: MutableLiveData<List<SearchPoiItem>?> = MutableLiveData()
    @JvmField
    val nextPageState: MutableLiveData<Boolean> = MutableLiveData()
    /** The result row's second button was pressed (one event per press); the screen answers with its location-permission step. */
    val errorState: MutableLiveData<OneShotEvent<Unit>?> = MutableLiveData()
    /** A POI row's navigate button was pressed (the row's POI). */
    val retryEvent: MutableLiveData<OneShotEvent<SearchPoiItem>> = MutableLiveData()
    @JvmField
    /** A POI row's directions button was pressed (the row's POI). */
    val filterState: MutableLiveData<OneShotEvent<SearchPoiItem>> = MutableLiveData()
    /** A POI whose detail is to be shown. */
    val selectedPoiEvent: MutableLiveData<SearchPoiItem?> = MutableLiveData()
    val searchAgain: MutableLiveData<Boolean> = MutableLiveData()
    val pageLoadedEvent: MutableLiveData<Unit> = MutableLiveData()
    val visibleState: MutableLiveData<Boolean> = MutableLiveData()
    val poiListState: MutableLiveData<List<SearchPoiItem>?> = MutableLiveData()
    @JvmField
    val detailState: MutableLiveData<DetailState> = MutableLiveData()
    @JvmField
    val countState: MutableLiveData<Int> = MutableLiveData()
    /** A POI whose favourite state changed. */
    val hintState: MutableLiveData<SearchPoiItem?> = MutableLiveData()
    /** A POI whose share button was pressed. */
    val shareEvent: MutableLiveData<SearchPoiItem?> = MutableLiveData()
    @JvmField
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)
    val resultsText: MutableLiveData<String> = MutableLiveData()
    val showSeeMore: MutableLiveData<Boolean> = MutableLiveData()
    /** Whether the detail item's second button shows. */
    val showSecondaryButton: MutableLiveData<Boolean> = MutableLiveData()

    /** The detail page's filter icon and search text clicks. */
    val filterEvent: MutableLiveData<Any?> = MutableLiveData()
    val searchEvent: MutableLiveData<Any?> = MutableLiveData()
    /** The map delegate as the detail item reads it (its icon state). */
    val dataSource: DetailPresenter get() = mainMapDelegate
    /** The user's current location (the delegate's location event), which the item's location action needs. */
    @Suppress("UNCHECKED_CAST")
    val location: MutableLiveData<Location> get() = mainMapDelegate.locationEvent() as MutableLiveData<Location>
    var viewPagerInfo: UxPoiDetailViewPagerInfo = UxPoiDetailViewPagerInfo(false, emptyList(), emptyList())
    /** The same pager info under the name the detail pager reads it by. */
    val detailPagerInfo: UxPoiDetailViewPagerInfo get() = viewPagerInfo
    /**
     * The pager adapter reports this as its page count. ViewPager requires notifyDataSetChanged
     * after this changes, or it throws on its next layout.
     */
    var pageCount: Int = 0
    /**
     * Recomputes DetailState only when selectedIndex or searchAgain emits; a new searchResults
     * list alone does not trigger it. As a MediatorLiveData, it only listens to these sources
     * while it has an active observer.
     */
    val pagesMediator: MediatorLiveData<DetailState> = MediatorLiveData<DetailState>().apply {
        addSource(selectedIndex) { value = updateSearchState(this@PeldeZaSearchDetailViewModel) }
        addSource(searchAgain) { value = updateSearchState(this@PeldeZaSearchDetailViewModel) }
    }
    var pendingFlag: Boolean = false

    override fun getPoiList(): MutableLiveData<List<SearchPoiItem>?> {
        return mainMapDelegate.getPoiList()
    }

    override fun clearSelection() {
        mainMapDelegate.clearSelection()
    }

    override fun selectPoi(searchPoiItem: SearchPoiItem) {
        mainMapDelegate.selectPoi(searchPoiItem)
    }

    override fun setFilterType(filterType: FilterType) {
        mainMapDelegate.setFilterType(filterType)
    }

    override fun setPageIndex(index: Int) {
        mainMapDelegate.setPageIndex(index)
    }

    override fun getLoading(): MutableLiveData<Boolean> {
        return mainMapDelegate.getLoading()
    }

    override fun getError(): MutableLiveData<ErrorMessage?> {
        return mainMapDelegate.getError()
    }

    /**
     * Does not call a retry on the delegate. It posts a fresh OneShotEvent on the delegate's
     * events stream.
     */
    override fun retry() {
        mainMapDelegate.getEvents().j(OneShotEvent(Unit))
    }

    override fun getPagingState(): MutableLiveData<Boolean> {
        return mainMapDelegate.getPagingState()
    }

    override fun getNextPageState(): MutableLiveData<Boolean> {
        return mainMapDelegate.getNextPageState()
    }

    override fun getDetailState(): MutableLiveData<DetailState> {
        return mainMapDelegate.getDetailState()
    }

    override fun getCountState(): MutableLiveData<Int> {
        return mainMapDelegate.getCountState()
    }

    override fun isEnabled(): Boolean {
        return mainMapDelegate.isEnabled()
    }

    override fun onPoiClicked(uxSearchPoiItem: SearchPoiItem) {
        // The click is published on the delegate's clicks stream, wrapped in a new event each
        // time.
        mainMapDelegate.getClicks().j(OneShotEvent(uxSearchPoiItem))
    }

    override fun getStationFilter(): ChargerStationFilter {
        return mainMapDelegate.getStationFilter()
    }

    override fun setSelectedPoi(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.setSelectedPoi(uxSearchPoiItem)
    }

    override fun reset() {
        mainMapDelegate.reset()
    }

    override fun getMediatorList(): MediatorLiveData<List<SearchPoiItem>?> {
        return mainMapDelegate.getMediatorList()
    }

    override fun setLoading(isLoading: Boolean) {
        mainMapDelegate.setLoading(isLoading)
    }

    override fun getHint(): MutableLiveData<Boolean> {
        return mainMapDelegate.getHint()
    }

    override fun getVisibleList(): MediatorLiveData<List<SearchPoiItem>?> {
        return mainMapDelegate.getVisibleList()
    }

    override fun setVisible(isVisible: Boolean) {
        mainMapDelegate.setVisible(isVisible)
    }

    override fun isVisible(): Boolean {
        return mainMapDelegate.isVisible()
    }

    override fun onResume() {
        mainMapDelegate.onResume()
    }

    override fun onItemSelected(uxSearchPoiItem: SearchPoiItem) {
        mainMapDelegate.onItemSelected(uxSearchPoiItem)
    }

    override fun onItemChanged(searchPoiItem: SearchPoiItem) {
        mainMapDelegate.onItemChanged(searchPoiItem)
    }

    override fun getSearchState(): MutableLiveData<Boolean> {
        return mainMapDelegate.getSearchState()
    }

    override fun getSelectedIndex(): MutableLiveData<Int> {
        return mainMapDelegate.getSelectedIndex()
    }

    override fun getResults(): MutableLiveData<List<SearchPoiItem>?> {
        return mainMapDelegate.getResults()
    }

    override fun setSelectedIndex(index: Int) {
        mainMapDelegate.setSelectedIndex(index)
    }

    override fun getTitle(): MutableLiveData<String> {
        return mainMapDelegate.getTitle()
    }

    override fun getSubtitle(): MutableLiveData<String> {
        return mainMapDelegate.getSubtitle()
    }

    override fun getEvents(): MutableLiveData<OneShotEvent<Unit>> {
        return mainMapDelegate.getEvents()
    }

    override fun getFilterState(): ChargerStationFilter {
        return mainMapDelegate.getFilterState()
    }

    override fun setBusy(value: Boolean) {
        mainMapDelegate.setBusy(value)
    }

    override fun refresh() {
        mainMapDelegate.refresh()
    }

    // Pages of 20 results
    fun getPageTotal(): Int {
        val mapStyle: MapStyle = AppConfig.mapStyle
        val currentList = getCurrentList()
        // Gives at least 1 page, even for an empty list. Examples: 0, 1 or 20 items give 1 page;
        // 21 or 40 give 2; 41 gives 3.
        return (currentList.size - 1).coerceAtLeast(1) / 20 + 1
    }

    override fun getPageNumber(): MutableLiveData<Int> {
        return mainMapDelegate.getPageNumber()
    }

    fun getCurrentList(): List<SearchPoiItem> {
        // A null result list counts as empty here.
        return searchResults.value ?: emptyList()
    }

    /** The shared map state under the name the category search reads it by. */
    val mapViewModel: DetailPresenter get() = mainMapDelegate

    /** The same list as a property, as the detail screen's steps read it. */
    @get:JvmName("currentListProperty")
    val currentList: List<SearchPoiItem> get() = getCurrentList()

    override fun getSearchText(): MutableLiveData<String?> {
        return mainMapDelegate.getSearchText()
    }

    fun getSelectedPoi(): SearchPoiItem? {
        val currentList: List<SearchPoiItem>? = searchResults.value
        // Returns null when there are no results, when the index is null (mapped to -1), or when
        // the index is past the end.
        return currentList?.let { it.getOrNull(selectedIndex.value ?: -1) }
    }

    override fun setExpanded(isExpanded: Boolean) {
        mainMapDelegate.setExpanded(isExpanded)
    }

    override fun dismiss() {
        mainMapDelegate.dismiss()
    }

    override fun getCount(): Int {
        return mainMapDelegate.getCount()
    }

    override fun getClicks(): MutableLiveData<OneShotEvent<SearchPoiItem>> {
        return mainMapDelegate.getClicks()
    }

    override fun getFilterType(): ChargerStationFilter {
        return mainMapDelegate.getFilterType()
    }

    override fun getTotalCount(): Int {
        return mainMapDelegate.getTotalCount()
    }

    override fun getErrors(): MutableLiveData<OneShotEvent<ErrorMessage>> {
        return mainMapDelegate.getErrors()
    }

    override fun getStatus(): MutableLiveData<OneShotEvent<Unit>> {
        return mainMapDelegate.getStatus()
    }

    // The detail screen's (MainMapSearchDetailFragment) names: the shared map state, the view mode,
    // the title and update time it shows, its result list, loading and the pages asked for.
    val mapState: DetailPresenter get() = mainMapDelegate
    val viewMode: MutableLiveData<SearchResultViewMode> = MutableLiveData(SearchResultViewMode.Normal)
    var doNotShowSearchAgain: Boolean = false
    val hornLightVisible: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val title: MutableLiveData<String> = mainMapDelegate.getTitle()
    val updatedTime: MutableLiveData<String> = MutableLiveData()
    val searchList get() = searchResults
    val isLoading get() = getLoading()
    var unitSetting: Any? = null

    /** The page shown now (1 after a new search). */
    fun setCurrentPage(page: Int) {
        mainMapDelegate.currentPage().value = page
    }

    /** The search text of the result list. */
    val keyword: MutableLiveData<String> = MutableLiveData()

    /** The result list under the name the search handlers fill it by (the same LiveData). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val poiList: MutableLiveData<List<*>?> = searchResults as MutableLiveData<List<*>?>

    fun updatePage(page: Int) = setCurrentPage(page)

    /** The result page asked for next. */
    fun setRequestedPage(page: Int) {
        mainMapDelegate.pageIndex = page
    }

    companion object {
        @JvmStatic
        fun updateSearchState(viewModel: PeldeZaSearchDetailViewModel): DetailState {
            val searchResults: List<SearchPoiItem>? = viewModel.searchResults.value
            val items: Int = searchResults?.size ?: 0
            val searchAgain: Boolean? = viewModel.searchAgain.value
            val pageDetailState: DetailState = if (searchAgain == true) {
                DetailState.SearchAgain
            } else {
                viewModel.getPageTotal()
                val mapStyle: MapStyle = AppConfig.mapStyle
                // More than 20 results gives SeeMore; 20 or fewer gives Off. For example, 21 items
                // gives SeeMore and 20 gives Off.
                if (items > 20) DetailState.SeeMore else DetailState.Off
            }
            // In search-again mode this shows the plain text. Otherwise it formats the delegate's
            // total count together with the local page total.
            viewModel.resultsText.j(
                if (viewModel.searchAgain.value == true) {
                    viewModel.appContext.getString(R.string.ev_search_detail_result_count_simple)
                } else {
                    viewModel.appContext.getString(R.string.ev_search_detail_result_count, viewModel.getTotalCount(), viewModel.getPageTotal())
                }
            )
            // Moves the selection to the index equal to the page total. Example: 45 loaded results
            // (3 pages) with a total count of 50 selects index 3.
            if (viewModel.getTotalCount() > viewModel.getPageTotal() && viewModel.searchResults.value != null) {
                viewModel.setSelectedIndex(viewModel.getPageTotal())
            }
            // True only in SeeMore, which needs more than 20 items and so a page total of at least
            // 2. The delegate's total count must also equal that page total.
            viewModel.showSeeMore.j(
                (viewModel.getTotalCount() == viewModel.getPageTotal()) && pageDetailState == DetailState.SeeMore
            )
            return pageDetailState
        }
    }

    /** A result row's favourite star and a station's "more connectors" click (each carries the row's POI once). */
    val favoriteClickEvent: MutableLiveData<Any?> = MutableLiveData()
    val loadMoreConnectorsEvent: MutableLiveData<Any?> = MutableLiveData()

    /** A result row's map button and the row itself: the place is shown on the map, or its detail opens. */
    fun showOnMap(item: SearchPoiItem?) {
        if (item != null) onPoiClicked(item)
    }

    fun showDetail(item: SearchPoiItem?) {
        if (item != null) onItemSelected(item)
    }

    /** Where the result list was last sorted from (0 current location, 1 map centre), as the sort buttons set it. */
    var sortOrigin: Int = 0

    fun setSearchMode(mode: Int) {
        sortOrigin = mode
    }

    /** Whether the results keep the order the server delivered them in. */
    var isDeliveryOrder: Boolean = false

    /** The results the detail pager pages through (currentList). */
    val results: PeldeZaSearchDetailViewModel get() = this

    /** The device's location as the location updates post it; the detail screen follows it (locationEvent). */
    val locationData: MutableLiveData<android.location.Location?> get() = mainMapDelegate.locationEvent()

    /** The search text under the name the keyword search step stores it by (the same LiveData). */
    val searchKeyword: MutableLiveData<String> get() = keyword
}

package app.mainmap

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import map.PoiItem
import app.base.BaseViewModel
import app.mainstatus.LiveDataOwner
import app.mainstatus.MainStatusDelegate
import chargestation.filter.FilterType

/**
 * ViewModel that forwards presenter calls to [mapDelegate] and status state to [statusDelegate].
 */
class MainMapViewModel(
    application: Application,
    mainMapDelegate: MainMapDelegate,
    mainStatusDelegate: MainStatusDelegate,
) : BaseViewModel(application), DetailPresenter, LiveDataOwner {

    /**
     * Typed as the interface, so MainMapDelegate's dismissEvents, resetEvents and clearEvents,
     * which are not overrides, are unreachable from here.
     */
    val mapDelegate: DetailPresenter = mainMapDelegate
    val statusDelegate: LiveDataOwner = mainStatusDelegate
    /** The map delegate under the name the status header binding reads its states through. */
    val repository: DetailPresenter get() = mapDelegate
    /** The page the map screen shows (101-110: the search and detail pages), which decides the buttons shown. */
    val roadViewMode: androidx.lifecycle.MutableLiveData<Int> get() = mapDelegate.currentPage()
    /**
     * These state holders start empty, and nothing in this class links them to the delegate's
     * events.
     */
    val centerState = MutableLiveData<Any>()
    val sortState = MutableLiveData<Any>()
    val zoomState = MutableLiveData<List<SearchPoiItem>>()
    val routeState = MutableLiveData<List<SearchPoiItem>>()
    val searchState = MutableLiveData<Any>()
    val filterState = MutableLiveData<Any>()
    val poiState = MutableLiveData<Any>()
    val locationState = MutableLiveData<Any>()

    /** The phone's location updates, kept in [locationState]. */
    val locationData: MutableLiveData<Any> get() = locationState
    val cameraState = MutableLiveData<Any>()
    val refreshState = MutableLiveData<Any>()
    val favoriteState = MutableLiveData<Any>()
    val pinState = MutableLiveData<Any>()
    val mapMovingState = MutableLiveData<Any>()
    val pageState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    val loadingState = MutableLiveData<Any>()
    val emptyState = MutableLiveData<Any>()
    val retryState = MutableLiveData<Any>()
    val progressState = MutableLiveData<Any>()
    val messageState = MutableLiveData<OneShotEvent<Boolean>>()
    /** Requests to move the result sheet to a state (3: expanded), as the sheet's callbacks post them. */
    val bottomSheetState = MutableLiveData<OneShotEvent<Int>>()
    val dialogState = MutableLiveData<Any>()
    val selectionState = MutableLiveData<Any>()
    val visibilityState = MutableLiveData<Any>()
    val toggleState = MutableLiveData<Any>()
    val resultState = MutableLiveData<Any>()
    /**
     * Starts false until something sets it.
     */
    val permissionGranted = MutableLiveData(false)

    /** Map page states: progress, the loaded POIs, favorites, the selected place and the DTE circle. */
    val progressVisible = MutableLiveData(false)
    val loading = MutableLiveData<Boolean?>()
    val poiList = MutableLiveData<List<PoiItem>?>()
    val favoritePois = MutableLiveData<List<SearchPoiItem>>()
    val searchPois = MutableLiveData<List<SearchPoiItem>>()
    /** True while favorites come from the navigation address book rather than the stored POIs. */
    val favoriteLoading = MutableLiveData(false)
    val selectedCategory = MutableLiveData(false)
    val selectedPoi = MutableLiveData<Any?>()
    val rangeCircle = MutableLiveData<UxRangeMapCircle>()
    val popupEvent = MutableLiveData<OneShotEvent<Unit>>()
    val searchEvent = MutableLiveData<OneShotEvent<Unit>>()

    fun setFavoriteLoading(fromNavi: Boolean) {
        favoriteLoading.value = fromNavi
    }

    /** Whether the search footer under the result list shows. */
    val searchFooterVisible = MutableLiveData(true)

    fun hideSearchFooterLayout() {
        searchFooterVisible.value = false
    }

    fun showSearchFooterLayout() {
        searchFooterVisible.value = true
    }


    /**
     * Every presenter member returns the delegate's own instance, so observers attached here and
     * on the delegate share one LiveData.
     */
    override val favoriteEvents get() = mapDelegate.favoriteEvents

    override fun requestMap() = mapDelegate.requestMap()

    override fun onPoiClicked(searchPoiItem: SearchPoiItem) = mapDelegate.onPoiClicked(searchPoiItem)

    /**
     * The NONE backup and the same-type route request happen in the delegate, not here.
     */
    override fun toggleFilter(filterType: FilterType) = mapDelegate.toggleFilter(filterType)

    override fun onTabSelected(index: Int) = mapDelegate.onTabSelected(index)

    override val selectEvents get() = mapDelegate.selectEvents

    override val locationEvents get() = mapDelegate.locationEvents

    override fun requestCenter() = mapDelegate.requestCenter()

    override val searchEvents get() = mapDelegate.searchEvents

    override val cameraEvents get() = mapDelegate.cameraEvents

    override val showFilters get() = mapDelegate.showFilters

    override val sortMode get() = mapDelegate.sortMode

    /**
     * Both accessors forward, so the flag lives only in the delegate and cannot diverge between
     * the two.
     */
    override var isMapMoving: Boolean
        get() = mapDelegate.isMapMoving
        set(value) { mapDelegate.isMapMoving = value }

    override fun postUxSearch(uxSearchPoiItem: SearchPoiItem) = mapDelegate.postUxSearch(uxSearchPoiItem)

    override val listPois get() = mapDelegate.listPois

    override fun postLocationPoi(uxSearchPoiItem: SearchPoiItem) = mapDelegate.postLocationPoi(uxSearchPoiItem)

    override fun requestSortOrder() = mapDelegate.requestSortOrder()

    override val filteredPois get() = mapDelegate.filteredPois

    override fun setSortByMapCenter(silent: Boolean) = mapDelegate.setSortByMapCenter(silent)

    override val pinEvents get() = mapDelegate.pinEvents

    override val filterType get() = mapDelegate.filterType

    override var isSearchPending: Boolean
        get() = mapDelegate.isSearchPending
        set(value) { mapDelegate.isSearchPending = value }

    override fun requestRefresh() = mapDelegate.requestRefresh()

    override fun postFavorite(uxSearchPoiItem: SearchPoiItem) = mapDelegate.postFavorite(uxSearchPoiItem)

    override fun postPin(searchPoiItem: SearchPoiItem) = mapDelegate.postPin(searchPoiItem)

    override val zoomEvents get() = mapDelegate.zoomEvents

    override val sortOrderEvents get() = mapDelegate.sortOrderEvents

    override val currentSortEvents get() = mapDelegate.currentSortEvents

    /**
     * Forwards like isMapMoving; the initial 1 comes from the delegate.
     */
    override var pageIndex: Int
        get() = mapDelegate.pageIndex
        set(value) { mapDelegate.pageIndex = value }

    override val routeEvents get() = mapDelegate.routeEvents

    override val poiClickEvents get() = mapDelegate.poiClickEvents

    override val centerEvents get() = mapDelegate.centerEvents

    override val filterPois get() = mapDelegate.filterPois

    override fun setSortByCurrentLocation(silent: Boolean) = mapDelegate.setSortByCurrentLocation(silent)

    override fun requestRoute() = mapDelegate.requestRoute()

    override val filterMode get() = mapDelegate.filterMode

    override val mapRequestEvents get() = mapDelegate.mapRequestEvents

    override fun resetPois() = mapDelegate.resetPois()

    /**
     * Read through on each access, so a change in FeatureFlags shows here without recreating the
     * ViewModel.
     */
    override val styleId: Int get() = mapDelegate.styleId

    override val uxSearchEvents get() = mapDelegate.uxSearchEvents

    override val mapPois get() = mapDelegate.mapPois

    /**
     * The only member taken from statusDelegate; all others come from mapDelegate.
     */
    override fun getLiveData() = statusDelegate.liveData

    override val sortChangedEvents get() = mapDelegate.sortChangedEvents

    override val refreshEvents get() = mapDelegate.refreshEvents

    override val navigationEvent get() = mapDelegate.navigationEvent

    /**
     * The range map header's clicks (card, option, info, filter, period, the toggle's select and
     * deselect; a value per click) and what it shows (gasoline range, sort button).
     */
    val cardClickEvent = MutableLiveData<Any?>()
    val optionClickEvent = MutableLiveData<Any?>()
    val infoClickEvent = MutableLiveData<Any?>()
    val filterClickEvent = MutableLiveData<Any?>()
    val periodClickEvent = MutableLiveData<Any?>()
    val selectEvent = MutableLiveData<Any?>()
    val deselectEvent = MutableLiveData<Any?>()
    val actionClickEvent = MutableLiveData<OneShotEvent<Unit>>()

    /**
     * The category bottom sheet: the categories it offers (up to five shown) and the taps on its
     * title, subtitle, empty-state subtitle and empty-state layout.
     */
    val categories = MutableLiveData<List<PoiCategory>>()
    val searchTitleClicked = MutableLiveData<Unit>()
    val searchSubtitleClicked = MutableLiveData<Unit>()
    val emptySubtitleClicked = MutableLiveData<Unit>()
    val emptyLayoutClicked = MutableLiveData<Unit>()
    val gasolineState = MutableLiveData(false)
    val sortVisibleState = MutableLiveData(false)

    /** The header's action button. */
    fun onActionClick() {
        actionClickEvent.value = OneShotEvent(Unit)
    }
}

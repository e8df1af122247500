/*
 * Shows a list of search results in a screen that the caller starts with an intent, and returns
 * results by putting extras on the activity's intent, setting RESULT_OK and finishing. onCreate
 * reads the intent's extras into fields and view-model state, routes the search data by its
 * runtime type, loads the first page through onTabSelected(1), and then restores the saved
 * charging-station filters into the filter view model. In favorite-station mode several paths
 * change: loaded items open a detail screen under request code 101 instead of returning, and a
 * favorite change returns the item itself. Locations held in h_2 survive recreation through
 * onSaveInstanceState and onCreate, and async subscriptions go into compositeDisposable.
 */
package hmns.global.mobile.pages.main.map.searchresult

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.h_2
import app.component.AppComponent
import app.selrero.SelreRoFilterList
import app.selrero.ListOrderUtil
import app.intent.IntentFactory
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import app.explore.SearchResultData
import app.explore.SearchResultViewMode
import app.explore.SearchWithCategory
import app.explore.SortMode
import app.place.search.ParkingPoi
import app.poi.NoOpAction
import app.poi.findPoiCategory
import app.poi.subscribeCategoryUpdate
import app.poi.subscribeRegisterPoi
import app.poi.subscribeSearchPoi
import app.settings.AppSettings
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.DeviceViewModel2
import app.viewmodel6.PoiFavoriteChangedAction
import app.viewmodel6.ReservationViewModel
import chargestation.filter.FilterType
import com.bumptech.glide.c_2
import com.bumptech.glide.e
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.mobile.pages.main.map.chargestationfilter.MapChargeStationFilterActivity
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.repositories.PoiExistenceMapper
import hmns.global.ui.pages.main.map.searchresult.PeldeZaSearchResultFragment
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import searchresult.SearchCloseAction
import searchresult.SearchLocationAction
import searchresult.SearchRefreshAction
import searchresult.SearchResultObserver
import java.io.Serializable

class MainMapSearchResultFragment: PeldeZaSearchResultFragment() {

    /**
     * Read from the launching intent in onCreate. Its data decides which of dispatchResultData's
     * callbacks runs.
     */
    var searchResultData: SearchResultData<*>? = null
    lateinit var poiViewModel : ChargingViewModel
    lateinit var appSetting : AppSettings
    /**
     * A list handed over by the caller. onTabSelected uses it once and then sets it back to null,
     * so later page requests load fresh results.
     */
    var searchList : List<SearchPoiItem>? = null
    var location: Location? = null

    companion object {
        /**
         * Bundle keys under which onSaveInstanceState stores the three h_2 locations and onCreate
         * reads them back.
         */
        private const val SAVE_STATE_MAP_CENTER_LOCATION = "SAVE_STATE_MAP_CENTER_LOCATION"
        private const val SAVE_STATE_MY_LOCATION = "SAVE_STATE_MY_LOCATION"
        private const val SAVE_STATE_FIRST_PAGE_LOCATION = "SAVE_STATE_FIRST_PAGE_LOCATION"

    }

    override fun onShowItemA(searchPoiItem: SearchPoiItem) {
        subscribeRegisterPoi(this, searchPoiItem, peldeZaSearchResultViewModel.mapDelegate.isMapMode(), null)
    }

    /**
     * Picks one callback by the runtime type of searchResultData.data: a String goes to onAddress,
     * a PoiCategory to onCategory and a ParkingPoi to onParking. Any other type, null data or a
     * null searchResultData calls none of them.
     */
    fun dispatchResultData(
        onAddress: (String) -> Unit,
        onCategory: (PoiCategory) -> Unit,
        onParking: (ParkingPoi) -> Unit
    ) {
        val data = searchResultData?.data
        when (data) {
            is String -> onAddress(data)
            is PoiCategory -> onCategory(data)
            is ParkingPoi -> onParking(data)
        }
    }

    /** Runs the search and shows its results (see requestPermission), as the keyword search step calls it. */
    fun showSearchResult(search: io.reactivex.rxjava3.core.Single<*>) = requestPermission(search)

    /**
     * Hands the given Single to d_2.S together with compositeDisposable, so that subscription is
     * held with the fragment's others. SearchResultObserver(this, 6) and SearchCloseAction(this,
     * 1) are passed along with it.
     */
    fun requestPermission(permissionRequestAction: io.reactivex.rxjava3.core.Single<*>) {
        d_2.S(
            permissionRequestAction,
            d_2.g0(this),
            compositeDisposable,
            SearchResultObserver(this, 6),
            SearchCloseAction(this, 1))
    }

    /**
     * Reads appSetting, which is lateinit, so it relies on onCreate having assigned it first.
     */
    override fun createItemAdapter(searchPoiItem: SearchPoiItem) = findPoiCategory(searchPoiItem, peldeZaSearchResultViewModel.mapDelegate.isMapMode(), appSetting.isCenterUserProfileExtended)

    /**
     * Returns true on both branches. In favorite-station mode it finishes the activity. Otherwise
     * it passes the current results, or an empty list when there are none, to onItemsLoaded, which
     * then either opens the detail screen or finishes. onRefresh calls only this.
     */
    override fun isFullScreen() = if (peldeZaSearchResultViewModel.isFavoriteStation()) {
        requireActivity().finish()
        true
    } else {
        onItemsLoaded(peldeZaSearchResultViewModel.searchResults.value ?: emptyList())
        true
    }

    override fun onTabSelected(page: Int) {
        // Falls back to SortByMapCenter while no sort mode has been set.
        val sortMode = peldeZaSearchResultViewModel.mapDelegate.sortModeData().value ?: SortMode.SortByMapCenter

        // The binding is made with the view: the first page, asked for in onCreate, has none yet.
        if (view != null) binding.filterView.bindFilterStates(filterViewModel)

            // a list handed over by the caller is shown once instead of loading a new one
            if (searchList != null) {
                peldeZaSearchResultViewModel.searchResults.value = searchList
                // Example: onCreate's onTabSelected(1) shows the handed-over list. A later
                // onTabSelected(1), after request 102 or from the empty state, finds null and
                // loads a new list.
                searchList = null
            } else
                 c_2.j(
                    this@MainMapSearchResultFragment,
                    SearchLocationAction(this@MainMapSearchResultFragment, sortMode, page),
                    SearchCloseAction(this@MainMapSearchResultFragment, 0))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before anything below reads appSetting, including the mapVisible line.
        appSetting = AppComponent.from(context).appSetting as AppSettings
        poiViewModel = e_2.p(this, ChargingViewModel::class.java)
        e_2.p(this, ReservationViewModel::class.java)
        e_2.p(this, DeviceViewModel2::class.java)
        // Each saved Location is copied back into h_2 only when the bundle holds one under its
        // key. On a first start, with a null bundle, h_2's values stay as they are.
        app.AppUtils.logDebug("loadSaveInstance() savedInstanceState= " + savedInstanceState)
        (savedInstanceState?.get(SAVE_STATE_MAP_CENTER_LOCATION) as? Location)?.let { h_2.a = it }
        (savedInstanceState?.get(SAVE_STATE_MY_LOCATION) as? Location)?.let { h_2.b = it }
        (savedInstanceState?.get(SAVE_STATE_FIRST_PAGE_LOCATION) as? Location)?.let { h_2.c = it }

        val intent = requireActivity().intent
        if (intent != null)
        {
            // A launching intent without a "searchResultData" extra leaves searchResultData null.
            searchResultData = intent.getSerializableExtra("searchResultData") as SearchResultData<*>?
            searchList = intent.getSerializableExtra("searchList") as? List<SearchPoiItem>
            // If the intent has no view-mode extra, the mode defaults to Normal.
            peldeZaSearchResultViewModel.filterLiveData.value = (intent.getSerializableExtra("searchResultViewMode") as SearchResultViewMode?) ?: SearchResultViewMode.Normal
        }
        peldeZaSearchResultViewModel.mapVisible.value = appSetting.isNavigationApplied
        // SearchResultObserver codes 3, 4 and 5 receive the address, category and parking data
        // respectively.
        dispatchResultData(
            SearchResultObserver(this, 3),
            SearchResultObserver(this, 4),
            SearchResultObserver(this, 5))

        if (peldeZaSearchResultViewModel.isFavoriteStation())
            // Only in favorite-station mode are the marker data seeded from the map delegate's
            // current markers.
            peldeZaSearchResultViewModel.mapDelegate.markerData().value = peldeZaSearchResultViewModel.mapDelegate.currentMarkers()

        // Must run after searchList is read from the intent above, or the handed-over list would
        // be skipped and a new search started.
        onTabSelected(1)
        peldeZaSearchResultViewModel.mapDelegate.busyData().value = false

        val filterManager = ListOrderUtil.sharedLock.getManager(requireContext())
        compositeDisposable.add(
            Single
                .just(SelreRoFilterList(
                    filterManager.getEvStationFilters(),
                    filterManager.getSelreRoTypeFilters(),
                    filterManager.getEvChargingSpeedFilters()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Filter state is replaced only when at least one of the three saved lists is
                    // non-empty. If all three are empty, the view model keeps its current filters.
                    if(it.chargerTypeList.isNotEmpty() || it.chargingPlugList.isNotEmpty() || it.chargingSpeedList.isNotEmpty()) {
                        filterViewModel.mainMapDelegate.let { delegate ->
                            delegate.stationFilterData().setValue(it.chargerTypeList)
                            delegate.chargerTypeFilterData().setValue(it.chargingPlugList)
                            delegate.chargingSpeedFilterData().setValue(it.chargingSpeedList)
                        }
                    }
                }, {
                    // A failure is only logged. The filters stay as they were and the screen
                    // continues.
                    app.AppUtils.logError("search result filter list error: "+it.localizedMessage)
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs before the RESULT_OK check, so a cancelled return also clears the busy flag set in
        // onItemsLoaded.
        peldeZaSearchResultViewModel.mapDelegate.busyData().value = false
        if (resultCode != Activity.RESULT_OK)
            return
        // 101 is the detail screen opened by onItemsLoaded. 102 is the filter screen opened by
        // onLoadMore.
        when (requestCode) {
            101 -> {
                // refresh search result list
                val poiList = data?.getSerializableExtra("searchList") as List<SearchPoiItem>?
                if (poiList != null)
                    peldeZaSearchResultViewModel.searchResults.value = poiList
                // select the poi from poi detail
                val selectedPoi = data?.getSerializableExtra("poiItem") as SearchPoiItem?
                if(selectedPoi != null) {
                    // Passes the chosen poi on to this activity's own caller under the same
                    // "poiItem" key and closes this screen.
                    val activity = requireActivity()
                    activity.intent.putExtra("poiItem", selectedPoi)
                    activity.setResult(Activity.RESULT_OK, activity.intent)
                    activity.finish()
                }
            }
            // Reloads the first page after the filter screen reports RESULT_OK.
            102 -> onTabSelected(1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the h_2 locations under the keys that onCreate reads back.
        outState.putParcelable(SAVE_STATE_MAP_CENTER_LOCATION, h_2.a)
        outState.putParcelable(SAVE_STATE_MY_LOCATION, h_2.b)
        outState.putParcelable(SAVE_STATE_FIRST_PAGE_LOCATION, h_2.c)
        app.AppUtils.logDebug("onSaveInstanceState(outState = " + outState + ")")
    }
    
    override fun onRefresh() {
        isFullScreen()
    }

    override fun onItemSelected(searchPoiItem: SearchPoiItem) {
        c_2.e(this, searchPoiItem)
    }

    override fun onLoadMore() {
        // Opens the filter screen with no extras. Its result comes back to onActivityResult as
        // request 102.
        startActivityForResult(
            IntentFactory.createIntent(requireActivity(), MapChargeStationFilterActivity::class.java, arrayOf<Pair<String, Any?>>()),
            102)
    }

    override fun onItemsLoaded(searchPoiList: List<SearchPoiItem>) {
        // Favorite-station mode opens the detail screen with the list, the ChargingStation
        // category and the FavoriteStation mode. Otherwise any active filter type is cleared, the
        // list is returned to the caller under "searchList", and the activity finishes.
        if (peldeZaSearchResultViewModel.isFavoriteStation())
            startActivityForResult(IntentFactory.createIntent(requireActivity(), MainMapSearchDetailActivity::class.java, arrayOf<Pair<String, Any?>>(
                "searchResultData" to SearchWithCategory(PoiCategory.ChargingStation),
                "searchResultViewMode" to SearchResultViewMode.FavoriteStation,
                "searchList" to searchPoiList as Serializable)), 101)
        else {
            if (peldeZaSearchResultViewModel.mapDelegate.filterTypeData().value != FilterType.NONE)
                filterViewModel.clearFilter()
            val activity = requireActivity()
            activity.intent.putExtra("searchList", searchPoiList as Serializable)
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        }

        // Runs after either branch. The busy flag stays true until onActivityResult clears it, and
        // the filter type is reset to NONE.
        peldeZaSearchResultViewModel.mapDelegate.busyData().value = true
        peldeZaSearchResultViewModel.mapDelegate.filterTypeData().value = FilterType.NONE
    }

    override fun onItemFavoriteChanged(searchPoiItem: SearchPoiItem) {
        // In favorite-station mode the changed item is returned to the caller at once and nothing
        // else is done.
        if (peldeZaSearchResultViewModel.isFavoriteStation()) {
            val activity = requireActivity()
            activity.intent.putExtra("poiItem", searchPoiItem)
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        } else {
            // Loads the stored pois on the io scheduler and maps them with PoiExistenceMapper for
            // this poiId. The result goes to PoiFavoriteChangedAction, and errors are dropped by
            // the empty handler.
            val poiId = searchPoiItem.poiId
            val poiRepository = poiViewModel.poiRepository
            compositeDisposable.add(
                poiRepository.poiStore.loadPois()
                    .map(PoiExistenceMapper(poiRepository, poiId, 1))
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(PoiFavoriteChangedAction(5, this, searchPoiItem), {}))
            // Called right away, without waiting for the load above to finish.
            subscribeSearchPoi(this, searchPoiItem, peldeZaSearchResultViewModel.mapDelegate.isMapMode(), SearchRefreshAction(this, searchPoiItem, 0))
        }
    }

    override fun onItemDetailOpened(searchPoiItem: SearchPoiItem) {
        // Passes the GIS setting from appSetting. Both actions are handed to c_2.i, and a no-op
        // action stands for the second one.
        c_2.i(this, appSetting.isGisServiceEnabled, SearchRefreshAction(this, searchPoiItem, 1), NoOpAction.INSTANCE)
    }

    override fun onItemMapShown(searchPoiItem: SearchPoiItem) {
        c_2.g0(this, searchPoiItem, 0)
    }

    override fun onItemCallClicked(searchPoiItem: SearchPoiItem) {
        subscribeCategoryUpdate(this, searchPoiItem, peldeZaSearchResultViewModel.mapDelegate.isMapMode(), null)
    }

    override fun onEmptyStateClicked() {
        // Saves each of the three current filter lists that is non-null through the filter
        // manager, which is where onCreate restores them from. Then it reloads the first page.
        filterViewModel.mainMapDelegate.stationFilterData().liveData.value?.let {
            ListOrderUtil.sharedLock.getManager(requireContext()).saveEvStationFilters(it)
        }
        filterViewModel.mainMapDelegate.chargerTypeFilterData().liveData.value?.let {
            ListOrderUtil.sharedLock.getManager(requireContext()).saveSelreRoTypeFilters(it)
        }
        filterViewModel.mainMapDelegate.chargingSpeedFilterData().liveData.value?.let {
            ListOrderUtil.sharedLock.getManager(requireContext()).saveEvChargingSpeedFilters(it)
        }
        onTabSelected(1)
    }


}

/*
 * Drives the map search-detail screen hosted by an activity. It reads the search input and options
 * from the activity's intent, restores three saved locations and loads stored filters. It then
 * runs sortPoiList, which picks an origin location and dispatches the search by the type of the
 * search content. Location events, registered in onResume and stopped in onPause, trigger a nearby
 * search unless the current result code or detail mode rules it out. Results go back to the
 * calling activity through its intent and setResult, and the two child screens opened with request
 * codes 101 and 102 come back through onActivityResult.
 */
package hmns.global.mobile.pages.main.map.detail

import app.map.actions.ConsumerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import background.BackgroundSchedulers
import app.mainhome.DialogDismissRunnable
import app.mainhome.ErrorLogCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.e
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.support.util.CommonUtils
import app.locale.FeatureFlags
import detailactions.FragmentAction
import detailactions.FragmentCallback
import detailactions.PoiItemAction
import detailactions.PoiItemCallback
import app.map.actions.PopupLambda
import app.map.actions.SearchDetailHandler
import detailactions.SortRequestAction
import app.main2.FavoriteType
import chargestation.filter.FilterType
import app.selrero.SelreRoFilterList
import app.selrero.ListOrderUtil
import hmns.global.mobile.pages.main.map.chargestationfilter.MapChargeStationFilterActivity
import hmns.global.mobile.pages.main.map.searchresult.MainMapSearchResultActivity
import hmns.global.mobile.repositories.PoiExistenceMapper as FavoriteRequestMapper
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailFragment
import injection.AppInjector
import kotlin.jvm.internal.Ref
import alerts.LocationUpdateHandler
import logging.AppLog
import operators.MappedSingle
import app.place.search.ParkingPoi
import app.poi.PoiFavoriteKt
import app.poi.PoiFlagSetter
import poiactions.ShareFallback
import io.reactivex.rxjava3.core.Single as AsyncSingle
import remote.LocationRequester
import app.charge.ProfileUtils
import app.charge.RemoteCommandController
import app.remote.model.RemoteItem
import search.SearchCategory
import app.mainmap.SearchPoiItem
import app.lambda.LambdaFunction
import app.explore.SearchResultData
import app.explore.SearchResultViewMode
import app.explore.SortMode
import app.settings.AppSettings
import app.text.DateTimeFormats
import location.EventEditor
import uithread.UiSchedulers
import util.AppUtils
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.DeviceViewModel2
import app.viewmodel6.ReservationViewModel
import java.io.Serializable
import java.util.Date

/**
 * Both the activity's intent and the companion helpers act on the host activity, so the fragment
 * assumes it is attached when these callbacks run; requireActivity and requireContext throw
 * otherwise.
 */
class MainMapSearchDetailFragment : PeldeZaSearchDetailFragment() {
    /**
     * Assigned in onCreate; any read before that, such as from a callback firing early, throws
     * because the property is lateinit.
     */
    lateinit var appSetting: AppSettings
    /**
     * Taken from the intent extra "searchResultData"; its content() decides which search branch
     * sortPoiList runs, and nothing is searched while it is null.
     */
    var searchResultData: SearchResultData<*>? = null
    /**
     * A list handed in through the intent that sortPoiList shows once instead of searching, then
     * clears to null so later sorts search normally.
     */
    var searchList: List<SearchPoiItem>? = null
    /**
     * Assigned in onCreate and used for the nearby search and for the favorites repository.
     */
    lateinit var poiViewModel: ChargingViewModel

    /**
     * Set as the EventEditor listener in onResume, so location events reach this fragment only
     * between onResume and onPause.
     */
    @JvmField
    val networkCallback = LocationUpdateHandler(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of appSetting, which onViewCreated and the POI handlers read.
        appSetting = AppInjector.get(requireContext()).appSetting()
        poiViewModel = e_2.p(this, ChargingViewModel::class.java)
        // These two view models are obtained but not kept, so only the call's side effect remains.
        val reservationViewModel = e_2.p(this, ReservationViewModel::class.java)
        val deviceViewModel = e_2.p(this, DeviceViewModel2::class.java)

        AppLog.debug("loadSaveInstance() savedInstanceState= $savedInstanceState")

        // Each saved value is written back only if it is a Location; a missing key or null bundle
        // leaves the current value untouched, which pairs with onSaveInstanceState storing the
        // same three keys.
        savedInstanceState?.get("SAVE_STATE_MAP_CENTER_LOCATION")?.let {
            if (it is Location) h_2.a = it
        }
        savedInstanceState?.get("SAVE_STATE_MY_LOCATION")?.let {
            if (it is Location) h_2.b = it
        }
        savedInstanceState?.get("SAVE_STATE_FIRST_PAGE_LOCATION")?.let {
            if (it is Location) h_2.c = it
        }

        AppLog.debug("arguments = $arguments")

        // Missing extras give null for the data and list, Normal for the view mode and false for
        // both booleans.
        requireActivity().intent?.let { data ->
            searchResultData = data.getSerializableExtra("searchResultData") as SearchResultData<*>?
            searchViewModel().viewMode.j(data.getSerializableExtra("searchResultViewMode") as SearchResultViewMode? ?: SearchResultViewMode.Normal)
            searchList = data.getSerializableExtra("searchList") as List<SearchPoiItem>?
            searchViewModel().doNotShowSearchAgain = data.getBooleanExtra("doNotShowSearchAgain", false)
            isEmbedded = data.getBooleanExtra("searchByHomeChargingStation", false)
        }

        // These are the filter lists that onLocationPermissionDenied saves, so a later onCreate
        // shows the last saved selection.
        val filterStore = ListOrderUtil.getInstance(requireContext())
        // The load runs synchronously when the lists are built, and only the delivery to the two
        // FragmentAction handlers goes through subscribeOn; the disposable is kept so it is
        // dropped together with the fragment's other subscriptions.
        val filterLoad = AsyncSingle.just(
            SelreRoFilterList(filterStore.loadConnectorTypes(), filterStore.loadOperators(), filterStore.loadChargingSpeeds())
        )
            .subscribeOn(UiSchedulers.mainThread())
            .subscribe(ConsumerAdapter(FragmentAction(this, 0), 28), ConsumerAdapter(FragmentAction(this, 1), 29))
        compositeDisposable.add(filterLoad)
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before start so the first event already reaches networkCallback.
        EventEditor.getInstance(context).listener = networkCallback
        EventEditor.getInstance(context).start(0L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hornLightVisible = searchViewModel().hornLightVisible
        val settings = appSetting
        // A stored option of -1 means the user never chose, so the build default applies
        val isHornLightAvailable = if (!FeatureFlags.hornLightDisabled) {
            val option = (settings.preferences as SharedPreferences).getInt("horn_light_available_option", -1)
            (if (option == -1) (if (FeatureFlags.hornLightDefault) 1 else 0) else option) == 1
        } else {
            false
        }
        hornLightVisible.j(isHornLightAvailable)
        searchViewModel().unitSetting = appSetting.getUnitSetting()
        // Clearing the filter type here and enabling map refresh puts the screen in a known state
        // before the first sort.
        filterViewModel().mapState.getFilterType().j(FilterType.NONE)
        searchViewModel().mapState.getMapRefreshEnabled().j(true)

        // In favorite mode the title and result code are replaced before sorting, so later checks
        // of the result code see the favorite code.
        if (searchViewModel().viewMode.d() == SearchResultViewMode.FavoriteStation) {
            searchViewModel().title.j(getString(2131886761))
            searchViewModel().mapState.getResultCode().j(searchViewModel().mapState.getFavoriteResultCode())
        }

        // The first load always sorts by map center as page 1, which also stores the origin used
        // by later pages.
        sortPoiList(SortMode.SortByMapCenter, false, 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVE_STATE_MAP_CENTER_LOCATION", h_2.a)
        outState.putParcelable("SAVE_STATE_MY_LOCATION", h_2.b)
        outState.putParcelable("SAVE_STATE_FIRST_PAGE_LOCATION", h_2.c)
        AppLog.debug("onSaveInstanceState(outState = $outState)")
    }

    override fun onPause() {
        // Stopping before super ends location events while the fragment is still in a resumed
        // state.
        EventEditor.getInstance(context).stop()
        super.onPause()
    }

    override fun onMapCommand(callback: () -> Unit) {
        // Passes the location saved as SAVE_STATE_MY_LOCATION along with the callback that the
        // request completes with.
        LocationRequester.requestLocation(requireActivity(), this, h_2.b, null, callback)
    }

    override fun onLocationUpdated(location: Location) {
        // Result codes 1 and 403 and detail mode suppress the nearby search. Any other code,
        // including null, lets it run.
        val locationEvent = searchViewModel().mapState.getResultCode().d() as Int?
        if (locationEvent == 1 || locationEvent == 403 || isDetailMode()) return

        val requestHandler = d_2.g0(this@MainMapSearchDetailFragment)

        // The nearby request is wrapped with a handler built from this fragment, and its result
        // and error are delivered on the main thread to FragmentAction 4 and 5.
        val nearbyRequest = poiViewModel.searchNearbyPois(requireContext(), location)
        val request = MappedSingle(4, nearbyRequest, DialogDismissRunnable(requestHandler, 26))
            .observeOn(UiSchedulers.mainThread())
        val disposable = request.subscribe(
            ConsumerAdapter(FragmentAction(this, 4), 25),
            ConsumerAdapter(FragmentAction(this, 5), 26)
        )
        compositeDisposable.add(disposable)
    }

    override fun onMapLoaded() {
        // In favorite mode the current list is returned to the caller and the activity finishes
        // instead of opening the result screen.
        if (searchViewModel().viewMode.d() == SearchResultViewMode.FavoriteStation) {
            returnSearchListResult()
            return
        }

        // A null list is sent as empty, so the result activity always receives a list extra.
        val currentList = searchViewModel().searchList.d() ?: emptyList<SearchPoiItem>()
        startActivityForResult(
            CommonUtils.createIntent(
                requireActivity(),
                MainMapSearchResultActivity::class.java,
                arrayOf<Pair<String, Any?>>("searchResultData" to searchResultData, "searchList" to currentList)
            ),
            101
        )
        // The filter is reset only when one is active, and the type is then set to NONE in either
        // case.
        if (searchViewModel().mapState.getFilterType().d() != FilterType.NONE) filterViewModel().resetFilter()
        searchViewModel().mapState.getFilterType().j(FilterType.NONE)
    }

    override fun onListScrolled() {
        // Connection state on API 23 and later comes from the active network's capabilities, and
        // older devices use the deprecated NetworkInfo. No service, no active network or no
        // capabilities all count as disconnected.
        val connectivityManager = requireActivity().getSystemService("connectivity") as ConnectivityManager?
        val isConnected = connectivityManager?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getNetworkCapabilities(activeNetwork)?.let {
                    it.hasTransport(1) || it.hasTransport(0) || it.hasTransport(4)
                } ?: false
            } else {
                @Suppress("DEPRECATION")
                activeNetworkInfo?.isConnected ?: false
            }
        } ?: false

        // When disconnected, the location request is skipped and FragmentAction 3 is handed on
        // instead.
        if (!isConnected) {
            h_2.H(this, FragmentAction(this, 3))
        } else {
            onMapCommand(FragmentCallback(this, 0))
        }
    }

    override fun onLocationPermissionDenied() {
        // Each non-null filter selection is saved so the next onCreate restores it; a null
        // selection leaves the stored value as it was.
        filterViewModel().mapState.getConnectorTypeFilter().liveData.d()?.let {
            ListOrderUtil.getInstance(requireContext()).saveConnectorTypes(it)
        }
        filterViewModel().mapState.getOperatorFilter().liveData.d()?.let {
            ListOrderUtil.getInstance(requireContext()).saveOperators(it)
        }
        filterViewModel().mapState.getChargingSpeedFilter().liveData.d()?.let {
            ListOrderUtil.getInstance(requireContext()).saveChargingSpeeds(it)
        }
        // Re-sorts with the stored sort mode, falling back to map center, as page 1.
        sortPoiList(searchViewModel().mapState.getSortMode().d() as SortMode? ?: SortMode.SortByMapCenter, isCameraMoved(), 1)
    }

    /** Whether the map's camera is moving (a sort then uses the last location the map reported). */
    fun isCameraMoved(): Boolean = searchViewModel().mapState.isMapMoving

    /** The screen's search state, which the location updates feed (locationData). */
    fun getSearchResultData() = searchViewModel()

    override fun onPoiDetailShown(poi: SearchPoiItem) {
        c_2.e(this, poi)
    }

    override fun onPoiFavoriteChanged(poi: SearchPoiItem) {
        val poiId = poi.poiId
        val repository = poiViewModel.repository
        // Two things happen: an async favorites request whose mapped result goes to PoiItemAction
        // and whose errors are only logged, and an immediate updateFavorite call for the same POI.
        val favoriteSource = repository.apiService.requestFavorites()
        val favoriteRequest = MappedSingle(0, favoriteSource, FavoriteRequestMapper(repository, poiId, 1))
        val io = BackgroundSchedulers.io
        val disposable = favoriteRequest.subscribeOn(io).subscribeOn(io)
            .subscribe(ConsumerAdapter(PoiItemAction(this, poi, 2), 27), ErrorLogCallback(26))
        compositeDisposable.add(disposable)
        PoiFavoriteKt.updateFavorite(this, poi, searchViewModel().mapState.isFavoriteEnabled(), PoiItemCallback(this, poi, 0))
    }

    override fun resolveFavoriteType(poi: SearchPoiItem): FavoriteType {
        val favoriteEnabled = searchViewModel().mapState.isFavoriteEnabled()
        return PoiFavoriteKt.getFavoriteType(poi, favoriteEnabled, appSetting.getFavoriteOption())
    }

    override fun refreshFavoriteState(poi: SearchPoiItem) {
        // The favorite state is fetched off the main thread, and the result is applied to the POI
        // by PoiFlagSetter.
        val request = PoiFavoriteKt.requestFavoriteState(this, poi, searchViewModel().mapState.isFavoriteEnabled())
            .subscribeOn(BackgroundSchedulers.io)
        val disposable = request.subscribe(ConsumerAdapter(PoiFlagSetter(poi, 1), 24), ErrorLogCallback(25))
        compositeDisposable.add(disposable)
    }

    override fun onPoiSelected(poi: SearchPoiItem) {
        // Collects the connector type of every charger; a POI without station info or chargers
        // gives an empty list, which counts as not matching.
        val connectorTypes = ArrayList<Int>()
        poi.stationInfo?.chargers?.forEach {
            connectorTypes.add(it.connectorType)
        }

        val isElcParking = connectorTypes.any { it == 2 || it == 3 || it == 6 || it == 7 }

        // Example: with country code "PE" and connectors [1, 4], none matches 2, 3, 6 or 7, so
        // PoiItemAction 1 is handed on instead of returning the POI. With any other country, or
        // one matching connector, the POI is returned and the activity finishes.
        if (appSetting.getCountryCode() == "PE" && !isElcParking) {
            h_2.H(this, PoiItemAction(this, poi, 1))
        } else {
            returnPoiResult(this, poi)
        }
    }

    override fun onDetailClosed() {
        // Favorite mode hands the list back before finishing, while other modes finish without a
        // result.
        if (searchViewModel().viewMode.d() == SearchResultViewMode.FavoriteStation) {
            returnSearchListResult()
        } else {
            requireActivity().finish()
        }
    }

    override fun onSearchCleared() {
        // The result comes back as request code 102 and triggers a re-sort in onActivityResult.
        startActivityForResult(
            CommonUtils.createIntent(requireActivity(), MapChargeStationFilterActivity::class.java, arrayOf<Pair<String, Any?>>()),
            102
        )
    }

    override fun onPoiListHidden() {
        // Sends the HornLight remote command only while a context is attached; otherwise nothing
        // happens.
        context?.let {
            RemoteCommandController.getInstance().sendCommand(it, RemoteItem.HornLight)
        }
    }

    override fun onPoiShareClicked(poi: SearchPoiItem) {
        c_2.i(this, appSetting.getShareConfig(), PoiItemCallback(this, poi, 1), ShareFallback.INSTANCE)
    }

    override fun onPoiNavigateClicked(poi: SearchPoiItem) {
        // Without a location stored as SAVE_STATE_MY_LOCATION there is no origin, so nothing
        // opens.
        val currentLocation = h_2.b ?: return

        // Example: origin 1.0,2.0 and POI 3.0,4.0 give a walking directions URL with
        // origin=1.0,2.0 and destination=3.0,4.0. The feature flag switches to the Yandex scheme,
        // which puts both points in rtext separated by a tilde.
        if (!FeatureFlags.useYandexMaps) {
            val url = "https://www.google.com/maps/dir/?api=1&origin=${currentLocation.latitude},${currentLocation.longitude}" +
                    "&destination=${poi.latitude},${poi.longitude}&travelmode=walking"
            c_2.N(requireContext(), url)
        } else {
            val yandexUri = Uri.parse("yandexmaps://maps.yandex.com/")
            // Any activity that handles the app URI selects the app link; otherwise the web URL is
            // opened.
            val isYandexAvailable = context?.packageManager?.queryIntentActivities(
                Intent("android.intent.action.VIEW", yandexUri), 0
            )?.size ?: 0 > 0

            if (isYandexAvailable) {
                val url = "yandexmaps://maps.yandex.com/?rtext=${currentLocation.latitude},${currentLocation.longitude}~${poi.latitude},${poi.longitude}&rtt=pd"
                val targetContext = requireContext()
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    // Starts only when some activity resolves the intent, and any exception while
                    // starting is logged instead of thrown; the web branch below does the same.
                    if (intent.resolveActivity(targetContext.packageManager) != null) {
                        targetContext.startActivity(intent)
                    }
                } catch (e: Exception) {
                    AppLog.error("startExternalActivity Exception", e)
                }
            } else {
                val url = "https://yandex.com/maps/?rtext=${currentLocation.latitude},${currentLocation.longitude}~${poi.latitude},${poi.longitude}&rtt=pd"
                val targetContext = requireContext()
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    if (intent.resolveActivity(targetContext.packageManager) != null) {
                        targetContext.startActivity(intent)
                    }
                } catch (e: Exception) {
                    AppLog.error("startExternalActivity Exception", e)
                }
            }
        }
    }

    override fun onPoiDirectionsClicked(poi: SearchPoiItem) {
        PoiFavoriteKt.showDirections(this, poi, searchViewModel().mapState.isFavoriteEnabled(), null)
    }

    override fun onPoiCallClicked(poi: SearchPoiItem) {
        c_2.g0(this, poi, searchViewModel().mapState.getResultCode().d() as Int?)
    }

    override fun onPoiPageChanged(poi: SearchPoiItem) {
        PoiFavoriteKt.showPoiPage(this, poi, searchViewModel().mapState.isFavoriteEnabled(), null)
    }

    override fun onPoiSelectedForMap(poi: SearchPoiItem) {
        startActivity(CommonUtils.createMapArIntent(requireActivity(), poi, 0, null))
    }

    /**
     * locationType also goes to setRequestedPage, and the value 1 marks the first page. The first
     * page resolves and stores the origin, and other values reuse the stored origin, so every page
     * of one result is sorted from the same point.
     */
    fun sortPoiList(sortBy: SortMode, force: Boolean, locationType: Int) {
        searchViewModel().mapState.getSortMode().j(sortBy)

        // The filter view applies the current filter before the list is built, even when a pending
        // list is shown.
        binding?.chargeStationFilter?.applyFilter(filterViewModel())

        val pendingList = searchList
        // A pending list from the intent is shown once without a title change and then cleared, so
        // the next call searches.
        if (pendingList != null) {
            setSearchResults("", pendingList)
            searchList = null
            return
        }

        // Shared with the search actions below, which read the resolved location later
        val locationToSort = Ref.ObjectRef<Location?>()
        locationToSort.element = when {
            sortBy == SortMode.SortByCurrentLocation -> h_2.b
            force -> lastLocation
            else -> h_2.a
        }

        if (locationType == 1) {
            // Example: page 1 sorted by map center stores that center and resets the current page
            // to 1. A later call with 2 ignores sortBy and force and reuses this stored point.
            h_2.c = locationToSort.element
            searchViewModel().setCurrentPage(1)
        } else {
            locationToSort.element = h_2.c
        }

        searchViewModel().setRequestedPage(locationType)

        // The four handlers all capture the same Ref, so they read the origin resolved above when
        // they run.
        val streamWithSorting = LambdaFunction(locationToSort, this, locationType)
        val streamAsIs = SortRequestAction(locationType, 0, locationToSort, this)
        val plainResult = FragmentAction(this, 6)
        val poiResult = FragmentAction(this, 7)

        // Only one branch runs, chosen by the content's runtime type. Null content or any other
        // type starts no search.
        when (val searchData = searchResultData?.content()) {
            is String -> streamWithSorting.invoke(searchData)
            is SearchCategory -> streamAsIs.invoke(searchData)
            is ParkingPoi -> plainResult.invoke(searchData)
            is SearchPoiItem -> poiResult.invoke(searchData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Map refresh is re-enabled for every result, even a cancelled one, before the result code
        // is checked.
        searchViewModel().mapState.getMapRefreshEnabled().j(true)
        if (resultCode != Activity.RESULT_OK) return

        val sortBy: SortMode = when (requestCode) {
            101 -> {
                // From the result screen, a current-location sort re-sorts by map center.
                // Otherwise the returned list is shown with a pending camera move, and a missing
                // list does nothing.
                if (searchViewModel().mapState.getSortMode().d() == SortMode.SortByCurrentLocation) {
                    SortMode.SortByMapCenter
                } else {
                    val selectedList = data?.getSerializableExtra("searchList") as List<SearchPoiItem>? ?: return
                    isPendingCameraMove = true
                    showSearchResults(selectedList, true)
                    return
                }
            }
            // After the filter screen, the stored sort mode is applied again, falling back to map
            // center.
            102 -> searchViewModel().mapState.getSortMode().d() as SortMode? ?: SortMode.SortByMapCenter
            else -> return
        }

        // Whether the camera is moving decides whether the re-sort uses lastLocation or the saved
        // map center.
        sortPoiList(sortBy, isCameraMoved(), 1)
    }

    fun returnSearchListResult() {
        requireActivity().apply {
            // The list is put into the host activity's own intent, which is then returned to the
            // caller.
            intent.putExtra("searchList", searchViewModel().searchList.d() as Serializable?)
            setResult(-1, intent)
            finish()
        }
    }

    fun setSearchResults(keyword: String, searchList: List<SearchPoiItem>) {
        searchViewModel().searchList.k(searchList)
        // A blank keyword keeps the current title. Example: sortPoiList passes "", so a pending
        // list keeps the title set in onViewCreated.
        if (keyword.isNotBlank()) {
            searchViewModel().title.k(keyword)
        }
    }

    fun subscribeToRequest(request: AsyncSingle<*>) {
        d_2.S(request, d_2.g0(this), compositeDisposable, SearchDetailHandler(this, 8), FragmentCallback(this, 1))
    }

    companion object {
        /** Clears the result list and the loading state after a failed or empty search page. */
        @JvmStatic
        fun resetSearchResults(fragment: MainMapSearchDetailFragment) {
            fragment.searchViewModel().searchList.k(emptyList<SearchPoiItem>())
            fragment.searchViewModel().isLoading.k(false)
        }

        @JvmStatic
        fun showSinglePoiResult(fragment: MainMapSearchDetailFragment, poi: SearchPoiItem, extraInfo: String?) {
            // Setting extraInfo changes the POI object itself before it is wrapped as a one-item
            // list.
            poi.extraInfo = extraInfo
            fragment.setSearchResults("", AppUtils.singleItemList(poi))
            fragment.searchViewModel().title.k(fragment.getString(2131887466))
            val syncDate = ProfileUtils.lastSyncDate
            // A null last sync date falls back to the current time, so the updated time is always
            // filled.
            val formattedDate = DateTimeFormats.format(syncDate ?: Date(), false)
            fragment.searchViewModel().updatedTime.k(formattedDate)
        }

        @JvmStatic
        fun showEmptyResult(fragment: MainMapSearchDetailFragment) {
            fragment.searchViewModel().searchList.k(emptyList<SearchPoiItem>())
            fragment.searchViewModel().isLoading.k(false)
            // After clearing the list and loading state, PopupLambda is handed on.
            h_2.H(fragment, PopupLambda.INSTANCE)
        }

        @JvmStatic
        fun returnPoiResult(fragment: MainMapSearchDetailFragment, poi: SearchPoiItem) {
            val activity = fragment.requireActivity()
            // The POI goes into the host activity's intent under "poiItem", and the activity
            // finishes with that intent as its result.
            activity.intent.putExtra("poiItem", poi)
            activity.setResult(-1, activity.intent)
            activity.finish()
        }
    }

    /** The search view model in the call form the keyword search step uses. */
    fun viewModel() = searchViewModel()

    /** Runs a keyword search like the other requests: progress shown, results handed to the list steps. */
    fun observeSearch(request: AsyncSingle<*>) = subscribeToRequest(request)
}

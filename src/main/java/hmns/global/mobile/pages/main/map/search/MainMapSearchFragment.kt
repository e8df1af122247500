/*
 * Drives the map search screen by filling the view model's LiveData with recent searches,
 * favorites and live search results. It routes user actions on POIs to registration, favorite
 * updates, calls, routes, or the detail and edit screens. appSetting is set in onCreate and the
 * view models in onViewCreated, and the handlers rely on both having run. When the view is created
 * it restores saved locations. With navigation enabled it then checks connectivity and loads the
 * profile-dependent lists behind a waiting dialog; otherwise it loads recents and favorites
 * directly. Each subscription this class makes itself goes into compositeDisposable, and results
 * from the launched screens trigger a reload.
 */
package hmns.global.mobile.pages.main.map.search

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.AppUtils
import app.actions.ActionDispatcher
import app.base.OneShotEvent
import com.bumptech.glide.c_2
import com.bumptech.glide.e
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import di.AppComponent
import location.EventEditor
import app.explore.SearchWithAutoSuggest
import app.explore.SearchWithKeyword
import app.explore.SearchWithSearchPoiItem as SearchWithPoiList
import app.charge.ProfileUtils
import helpers.checkLocationAndRun
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.map.searchedit.MapSearchEditActivity
import alerts.AlertSaveLambda
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import app.mainmap.AutoSuggestString
import app.mainmap.PoiCategory
import hmns.global.ui.pages.main.map.SearchListType
import app.mainmap.SearchPoiItem
import hmns.global.ui.pages.main.map.search.PeldeZaSearchFragment
import intents.IntentFactory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.regex.Pattern
import io.reactivex.rxjava3.disposables.Disposable
import poi.PoiOptions
import app.poi.subscribeCategoryUpdate
import app.poi.subscribeRegisterPoi
import app.poi.subscribeSearchPoi
import rx.ObservableUtils
import app.settings.AppSettings
import app.support.util.CommonUtils
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class MainMapSearchFragment : PeldeZaSearchFragment() {
    lateinit var poiViewModel: ChargingViewModel
    lateinit var mapViewModel: NaviSettingsViewModel
    /**
     * Holds the latest place search so the next non-empty query can dispose it; it is also kept in
     * compositeDisposable.
     */
    var searchSubscription: Disposable? = null

    lateinit var appSetting: AppSettings
    /**
     * Chooses the data source from settings: the extended-profile flag selects the navi POI
     * response, otherwise the profile info, both read from ProfileUtils at call time.
     * Registration, clearing the search, view creation and returning from another screen all
     * reload through here.
     */
    fun loadPoiForSetting() {
        if (appSetting.isCenterUserProfileExtended) {
            fetchNaviPoi(ProfileUtils.naviResponse)
        } else {
            fetchProfilePoi(ProfileUtils.profileInfo)
        }
    }

    fun fetchProfilePoi(profilePresentInfo: ProfilePresentInfo) {
        // Waits for both recent records and favorites. If either fails, only the error is logged
        // and none of the four LiveData values change.
        Single.zip(
            poiViewModel.recentRepository.loadRecords(),
            poiViewModel.loadFavorites(),
            BiFunction { records, favorites -> records to favorites }
        )
            .subscribe(
                { (recents, favs) ->
                    viewModel.searchListLiveData.value = recents
                    viewModel.favoriteListLiveData.value = favs
                    viewModel.profilePresentInfoLive.value = profilePresentInfo
                    // The popup item is built from the same recents and favorites just posted,
                    // plus the profile info and h_2.b.
                    viewModel.popupLive.value = ProfileUtils.createNaviSyncItem(context, profilePresentInfo, recents as List<*>?, favs as List<*>?, h_2.b)
                }, {
                    AppUtils.logDebug("fetchProfilePoi error = $it")
                }
            ).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Same flow as fetchProfilePoi, except that it posts the navi POI response and builds the
     * popup with buildPoiCollection.
     */
    fun fetchNaviPoi(getNaviPoiDataResponse: GetNaviPoiDataResponse) {
        Single.zip(
            poiViewModel.recentRepository.loadRecords(),
            poiViewModel.loadFavorites(),
            BiFunction { records, favorites -> records to favorites }
        ).subscribe({ (recents, favs) ->
            viewModel.searchListLiveData.value = recents
            viewModel.favoriteListLiveData.value = favs
            viewModel.naviPoiDataLive.value = getNaviPoiDataResponse
            viewModel.popupLive.value = ProfileUtils.buildPoiCollection(context, getNaviPoiDataResponse, recents as List<*>?, favs as List<*>?, h_2.b)
        }, {
            AppUtils.logDebug("fetchNaviPoi error = $it")
        })
            .let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Once subscribeRegisterPoi calls back for the current delegate, every list is reloaded so the
     * new entry shows.
     */
    override fun onStationSelected(searchPoiItem: SearchPoiItem) {
        subscribeRegisterPoi(
            searchPoiItem,
            viewModel.delegate.current()
        ) {
            loadPoiForSetting()
        }
    }

    /**
     * The category is posted only if checkLocationAndRun lets the block run; the observer set in
     * onViewCreated then dispatches it.
     */
    override fun onNavigateToStation(categorySearchItem: PoiCategory) {
        checkLocationAndRun(
            requireActivity(),
            this,
            h_2.b,
            null
        ) {
            viewModel.selectedCategoryLive.value = categorySearchItem
        }
    }

    override fun onQueryChanged(keyword: String) {
        if (keyword.isNotEmpty()) {
            // Cancel the previous search before starting a new one
            searchSubscription?.let { ObservableUtils.dispose(it) }
            // The previous search is already disposed at this point. If h_2.a is null, no new
            // search starts and crossDockLive keeps its last value.
            h_2.a?.let { mapCenter ->
                poiViewModel.searchPlaces(
                    requireContext(), mapCenter, keyword
                ).subscribe({
                    viewModel.crossDockLive.value = it
                    AppUtils.logDebug("Success")
                }, {
                    AppUtils.logDebug("error")
                }).let {
                    compositeDisposable.add(it)
                    // Stored so the next keystroke can dispose this search, which leaves only the
                    // newest query able to update crossDockLive.
                    searchSubscription = it as Disposable
                }
            }

        }
        // Clearing the text resets categoryLive to false, which onRetry reads.
        if (keyword.isEmpty()) {
            viewModel.categoryLive.value = false
        }
    }

    override fun onKeywordSubmitted(keyword: String) {
        // Strips parenthesised text before searching. For "Station (A (B) C) X" the lazy outer
        // pattern matches "(A (B) C)" and leaves "Station  X". For "Cafe (Main) St" it finds no
        // second "(", so nothing changes yet.
        val regexOuter = Pattern.compile("\\(.*?\\(.*?\\).*?\\)")  // Remove outer parentheses if they contain nested inner parentheses
        val matcherOuter = regexOuter.matcher(keyword)
        val queryAfterOuterRemoval = matcherOuter.replaceAll("") // Remove outer parentheses
        // Step 2: Remove inner parentheses (non-nested, after outer parentheses removal)
        val regexInner = Pattern.compile("\\(.*?\\)")  // Remove inner parentheses
        val matcherInner = regexInner.matcher(queryAfterOuterRemoval)
        // This pass removes simple pairs, so "Cafe (Main) St" becomes "Cafe  St"; the surrounding
        // spaces are kept.
        val cleanedQuery = matcherInner.replaceAll("") // Remove inner parentheses
        // The cleaned keyword goes to the detail screen under "searchResultData" with request code
        // 102, and the result comes back through onActivityResult.
        startActivityForResult(
            IntentFactory.createIntent(
                requireActivity(),
                MainMapSearchDetailActivity::class.java,
                "searchResultData" to SearchWithKeyword(cleanedQuery)
            ), 102
        )
    }

    override fun onSearchCleared() {
        loadPoiForSetting()
    }

    /**
     * An auto-suggest pick opens the same detail screen, with the text wrapped in
     * SearchWithAutoSuggest instead of a keyword.
     */
    override fun onResultsLoaded(autoSuggest: AutoSuggestString) {
        startActivityForResult(
            IntentFactory.createIntent(
                requireActivity(),
                MainMapSearchDetailActivity::class.java,
                "searchResultData" to SearchWithAutoSuggest(autoSuggest.autoSuggest)
            ), 102
        )
    }

    /**
     * The POI reaches userActionOnPoiLiveData only after subscribeSearchPoi calls back.
     */
    override fun onMapMarkerClicked(searchPoiIem: SearchPoiItem) {
        subscribeSearchPoi(
            searchPoiIem,
            viewModel.delegate.current()
        ) {
            AppUtils.logDebug("Marker clicked = $searchPoiIem")
            viewModel.userActionOnPoiLiveData.value = searchPoiIem
        }
    }

    override fun onRouteRequested(searchPoiItem: SearchPoiItem) {
        c_2.i(this, appSetting.routeOption, {
            viewModel.userActionOnPoiLiveData.value = searchPoiItem
        }, PoiOptions.DEFAULT)
    }

    /**
     * When categoryLive is true, only destinationLive is cleared. When it is false or null, as
     * after the query is cleared, the hosting activity finishes.
     */
    override fun onRetry() {
        when (viewModel.categoryLive.value) {
            true -> viewModel.destinationLive.value = ""
            else -> requireActivity().finish()
        }
    }

    override fun onDetailRequested(searchPoiIem: SearchPoiItem) {
        startActivityForResult(
            IntentFactory.createIntent(
                requireActivity(),
                MainMapSearchDetailActivity::class.java,
                "searchResultData" to SearchWithPoiList(searchPoiIem)
            ), 102
        )
    }

    override fun onCallRequested(searchPoiItem: SearchPoiItem) {
        c_2.g0(this, searchPoiItem, 0)
    }

    override fun onItemClicked(searchPoiItem: SearchPoiItem) {
        c_2.e(this, searchPoiItem)
    }

    /**
     * After the category update only favorites are reloaded; recents stay as they were.
     */
    override fun onFavoriteChanged(searchPoiItem: SearchPoiItem) {
        subscribeCategoryUpdate(
            searchPoiItem,
            viewModel.delegate.current()
        ) {
            onEmptyResult()
        }
    }

    /**
     * Reloads favorites alone into favoriteListLiveData. On error it only logs, so the previous
     * list stays.
     */
    override fun onEmptyResult() {
        poiViewModel.loadFavorites()
            .subscribe(
                {
                    AppUtils.logDebug("Favorite result= $it")
                    viewModel.favoriteListLiveData.value = it
                }, {
                    AppUtils.logDebug("Favorite error= $it")
                }
            ).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Reloads recent records alone, the counterpart of onEmptyResult; together they load what
     * fetchProfilePoi does, without the profile and popup values.
     */
    override fun onErrorShown() {
        poiViewModel.recentRepository.loadRecords()
            .subscribe({
                AppUtils.logDebug("Records result= $it")
                viewModel.searchListLiveData.value = it
            }, {
                AppUtils.logDebug("Records error= $it")
            }).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * In Favorite mode the save alert runs behind the location check; any other mode opens the
     * edit screen.
     */
    override fun setLoading(hasLoaded: Boolean) {

        if (viewModel.searchMode == SearchListType.Favorite) {
            checkLocationAndRun(
                requireActivity(),
                this,
                h_2.b,
                null
            ) { AlertSaveLambda(this, hasLoaded, 1)() }
        } else{
            // The edit screen receives the current mode and hasLoaded as "naviSync".
            // onActivityResult does not branch on request code 101 versus 102.
            startActivityForResult(
                IntentFactory.createIntent(
                    requireActivity(),
                    MapSearchEditActivity::class.java,
                    "searchListType" to viewModel.searchMode,
                    "naviSync" to hasLoaded
                ), 101
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // appSetting is lateinit and first set here, so code that reads it, such as
        // loadPoiForSetting, must not run before onCreate.
        appSetting = AppComponent.get(context).appSetting()
        // The category rows offer the settings' station categories for this vehicle type.
        viewModel.messageLive.value = d_2.i0(appSetting)
        // Only "EV" and "PE" can set progressLive to true, and only while isEnterCode is false.
        // For example, "EV" with isEnterCode false gives true, while "FV" or any unknown type
        // gives false.
        viewModel.progressLive.value = when (appSetting.vehicleType) {
            "FV" -> {
                false
            }
            "EV", "PE" -> {
                !CommonUtils.isEnterCode
            }
            else -> {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with pause() in onPause, so the EventEditor calls bracket the fragment's resumed
        // period.
        EventEditor.from(context).resume(0L)
    }

    override fun onPause() {
        EventEditor.from(context).pause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the keys that onViewCreated reads back, so h_2.a and h_2.b are restored
        // after recreation.
        outState.putParcelable("SAVE_STATE_MAP_CENTER_LOCATION", h_2.a)
        outState.putParcelable("SAVE_STATE_MY_LOCATION", h_2.b)
        AppUtils.logDebug("onSaveInstanceState(outState = $outState)")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A category picked (after the location check) is searched on the detail screen.
        viewModel.selectedCategoryLive.observe(viewLifecycleOwner) { if (it != null) ActionDispatcher(22, this, it).invoke() }

        arguments?.let {
            viewModel.filterLive.value =
                (OneShotEvent(it.getSerializable("searchListType") as SearchListType))
        }
        e_2.p(this, VehicleViewModel2::class.java)
        // poiViewModel and mapViewModel are lateinit and assigned here, so handlers that use them
        // must not run before the view exists.
        poiViewModel = e_2.p(this, ChargingViewModel::class.java)
        e_2.p(this, ProfileViewModel::class.java)
        mapViewModel = e_2.p(this, NaviSettingsViewModel::class.java)

        AppUtils.logDebug("loadSaveInstance() savedInstanceState= $savedInstanceState")
        (savedInstanceState?.get("SAVE_STATE_MAP_CENTER_LOCATION") as? Location)?.apply {
            // h_2.a is replaced only when the saved entry is a Location; otherwise its current
            // value is kept.
            h_2.a = this
        }

        (savedInstanceState?.get("SAVE_STATE_MY_LOCATION") as? Location)?.apply {
            h_2.b = this
        }

        if (appSetting.isNavigationEnabled) {
            // This makes onActivityResult later reload through loadPoiForSetting.
            viewModel.isSearchRequested = appSetting.isNavigationEnabled
            val waitingDialog = d_2.g0(this)
            val onConnected = {
                waitingDialog.dismiss()
                loadPoiForSetting()
            }
            // Online when Wi-Fi, cellular or VPN transport is available
            val context: Context = requireActivity()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            var isConnected = false
            if (connectivityManager != null) {
                // On API 23 and up the capabilities of the active network are read; older versions
                // use NetworkInfo.isConnected. A null manager or no active network leaves
                // isConnected false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    ) {
                        isConnected = true
                    }
                } else {
                    val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        isConnected = activeNetworkInfo.isConnected
                    }
                }
            }
            if (isConnected) {
                // Of the three callbacks, the first runs onConnected only while the fragment is
                // still added. The second closes the dialog and loads recents and favorites
                // separately, and the third reloads without touching the dialog.
                c_2.d(
                    this,
                    { _: Any? ->
                        if (isAdded) onConnected()
                    },
                    { _: Any? ->
                        waitingDialog.dismiss()
                        onErrorShown()
                        onEmptyResult()
                    },
                    {
                        loadPoiForSetting()
                    }
                )
            } else {
                // Offline, the dialog is closed and the callback given to h_2.H finishes the
                // activity.
                waitingDialog.dismiss()
                h_2.H(this) {
                    requireActivity().finish()
                }
            }
        } else {
            // Without navigation only recents and favorites load, and the keyboard is raised.
            onErrorShown()
            onEmptyResult()
            showKeyboard()
        }

        // Reads searchMode on an io thread and logs whether it is Favorite, together with isAdded;
        // no state changes.
        Single
            .fromCallable { viewModel.searchMode }
            .subscribeOn(Schedulers.io())
            .map { searchMode -> searchMode == SearchListType.Favorite }
            .subscribe { isFavorite ->
                AppUtils.logDebug("searchMode favorite = $isFavorite, added = $isAdded")
            }.let {
                compositeDisposable.add(it)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This flag is set in onViewCreated when navigation is enabled. Every result then reloads
        // after the location check, whatever its request code.
        if (viewModel.isSearchRequested) {
            checkLocationAndRun(
                requireActivity(),
                this,
                h_2.b,
                null
            ) {
                AppUtils.logDebug("onActivityResult(requestCode = $requestCode, resultCode = $resultCode)")
                loadPoiForSetting()
            }
        } else {
            // Otherwise the reload follows the mode's ordinal: 0 reloads recent records, 1 reloads
            // favorites, and any other value reloads nothing.
            when (viewModel.searchMode.ordinal) {
                0 -> {
                    onErrorShown()
                }
                1 -> {
                    onEmptyResult()
                }
            }
        }

    }
}

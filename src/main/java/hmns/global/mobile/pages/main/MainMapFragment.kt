/*
 * Drives a main map screen. On view creation it resolves its view models and app settings,
 * subscribes two settings pipelines and seeds the map's camera and search-pending state. Each
 * onResume re-centers on the last known vehicle location and reloads it when remote service is on,
 * starts the location event source, reloads config and POI state, and may show a push dialog;
 * onPause stops the location source. UI requests from the base fragment pass through
 * location-permission checks or feature-flag gates into numbered action and callback objects, and
 * most subscriptions are collected in compositeDisposable.
 */
package hmns.global.mobile.pages.main

import location.EventEditor
import app.actions.ActionDispatcher
import app.actions.ActivityTracker
import alerts.LocationUpdateHandler
import android.location.Location
import android.os.Bundle
import android.support.v4.media.session.DpConverter
import android.view.View
import app.charge.AppHelper
import app.charge.ProfileUtils
import com.bumptech.glide.FragmentErrorHandlers
import com.bumptech.glide.ProgressDialogs
import com.bumptech.glide.ViewModelLookup
import com.google.firebase.messaging.SettingMapper
import di.AppComponents
import app.zalvono.callbacks.DismissAction
import app.explore.SearchWithSearchPoiItem as SearchWithPoiList
import app.locale.FeatureFlags
import util.functions.Preconditions
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingActivity
import hmns.global.mobile.push.PushDialogActivity
import hmns.global.server.model.base.FMCCoordinate
import hmns.global.server.model.vehicle.VehicleLocation
import hmns.global.ui.pages.main.map.UxMainMapFragment
import java.text.SimpleDateFormat
import java.util.Date
import app.filepreview.DefaultLocaleHolder
import mainhome.CallbackConsumer
import app.mainhome.DialogDismissRunnable
import app.mainhome.FunctionalConsumer
import app.mainhome.MainMapAction
import app.mainhome.MainMapCallback
import app.mainhome.MapSettingCallable
import app.mainmap.PoiCategory
import app.mainmap.SearchPoiItem
import app.main2.FavoriteType
import operators.ActionOperator
import operators.ConsumerObserver
import operators.SchedulerOperator
import app.poi.NoOpAction
import poi.PoiFavorites
import schedulers.Schedulers
import app.settings.AppSettings
import singles.CallableSingle
import singles.FlatMapSingle
import app.support.util.CommonUtils
import app.support.util.ErrorCallback
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.MainViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.SettingsViewModel
import app.viewmodel6.SettingsViewModel2
import app.viewmodel6.VehicleViewModel
import app.viewmodel6.VehicleViewModel2

class MainMapFragment : UxMainMapFragment() {
    /**
     * Field names do not match their types: mainViewModel holds a VehicleViewModel,
     * vehicleLocationViewModel a SettingsViewModel2, poiViewModel a ChargingViewModel and
     * mapViewModel a NaviSettingsViewModel.
     */
    lateinit var mainViewModel: VehicleViewModel
    lateinit var vehicleLocationViewModel: SettingsViewModel2
    lateinit var poiViewModel: ChargingViewModel
    lateinit var mapViewModel: NaviSettingsViewModel

    /**
     * Assigned in onViewCreated; as a lateinit, reading it before then (for example from
     * refreshPoiState or onResume) throws UninitializedPropertyAccessException.
     */
    lateinit var appSetting : AppSettings

    // Set when a POI is shown so the next onResume skips the vehicle location refresh and the push dialog.
    var skipNextResume = false
    /** [skipNextResume] under the name the main screen's map action sets it by. */
    var skipNextTime: Boolean
        get() = skipNextResume
        set(value) { skipNextResume = value }

    /**
     * Created once with the fragment and registered on EventEditor again in every onResume, so the
     * same instance receives location events across pause and resume cycles.
     */
    val locationListener = LocationUpdateHandler(this, 3)

    companion object {
        @JvmStatic
        fun applyVehicleLocation(fragment : MainMapFragment, vehicleLocation: VehicleLocation) {
            // A location without a coordinate returns here and leaves the map center and the
            // cached last location unchanged.
            val coordinate: FMCCoordinate = vehicleLocation.coord ?: return
            // Only latitude and longitude are set; the other Location fields keep their defaults.
            val location = Location("").apply {
                latitude = coordinate.lat.toDouble()
                longitude = coordinate.lon.toDouble()
            }
            fragment.mainMapViewModel().centerState.value = location

            // Caching the location and its time lets the next onResume center the map at once,
            // before a fresh vehicle location arrives.
            ProfileUtils.lastLocation = location
            ProfileUtils.lastUpdateTime = vehicleLocation.time
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the component's appSetting is not an AppSettings.
        appSetting = AppComponents.from(requireContext()).appSetting as AppSettings
        vehicleLocationViewModel = ViewModelLookup.get(this, SettingsViewModel2::class.java)
        val reservationViewModel: ReservationViewModel = ViewModelLookup.get(this, ReservationViewModel::class.java)
        poiViewModel = ViewModelLookup.get(this, ChargingViewModel::class.java)
        val vehicleViewModel2: VehicleViewModel2 = ViewModelLookup.get(this, VehicleViewModel2::class.java)
        val profileViewModel: ProfileViewModel = ViewModelLookup.get(this, ProfileViewModel::class.java)
        mapViewModel = ViewModelLookup.get(this, NaviSettingsViewModel::class.java)
        val mainViewModel2: MainViewModel = ViewModelLookup.get(this, MainViewModel::class.java)

        val naviSetingViewModel: SettingsViewModel = ViewModelLookup.get(this, SettingsViewModel::class.java)

        mainViewModel = ViewModelLookup.get(this, VehicleViewModel::class.java)

        // The callable runs, its result is delivered on the main thread, mapped by SettingMapper
        // and passed to the callback; errors go to an empty consumer and are dropped, and the
        // disposable joins compositeDisposable with the fragment's other subscriptions.
        FlatMapSingle(
            CallableSingle(MapSettingCallable(this, 1), 2).observeOn(Schedulers.mainThread()),
            SettingMapper(18), 1
        ).subscribe(
                CallbackConsumer(MainMapCallback(this,2), 8),
                Preconditions.emptyErrorConsumer
            ).run(compositeDisposable::add)

        // Same pipeline shape as the one above, with a different callable, mapper and callback
        // index.
        FlatMapSingle(
            CallableSingle(MapSettingCallable(this, 0), 2).observeOn(Schedulers.mainThread()),
            SettingMapper(17), 1
        ).subscribe(
                CallbackConsumer(MainMapCallback(this,3), 7),
                Preconditions.emptyErrorConsumer
            ).run(compositeDisposable::add)

        mainMapViewModel().cameraState.value = FeatureFlags.MAIN_MAP
        val mapState = mainMapViewModel()
        // Read from settings only at view creation; nothing in this class updates it later.
        mapState.isSearchPending = appSetting.isNavigationApplied()
    }

    /**
     * Called from onResume and at the end of every updateBookmarkState, so each visit and each
     * bookmark change reloads POI data through one of two paths.
     */
    fun refreshPoiState() {
        if (appSetting.isNavigationEnabled()) {
            mainMapViewModel().permissionGranted.value = true

            // The two callbacks are handed to loadLocalData; which of them runs when is decided by
            // FragmentErrorHandlers.
            FragmentErrorHandlers.loadLocalData(this,
                MainMapCallback(this,9),
                MainMapCallback(this,10), null)
        } else {
            loadPoiList()
        }
    }

    fun loadPoiList() {
        poiViewModel.loadFavorites()
            .subscribe(
                CallbackConsumer(MainMapCallback(this,4), 6),
                ErrorCallback(23)
            ).run(compositeDisposable::add)
    }

    override fun onResume() {
        super.onResume()

        // prepareMap runs on every resume, including the one skipped after a POI was shown.
        prepareMap()
        // The vehicle location is reloaded only when remote service is enabled and the previous
        // step did not set skipNextResume.
        if (appSetting.isRemoteServiceEnabled() && !skipNextResume) {
            // The cached location is shown first so the map has a center while the new one loads;
            // a null cache leaves the center as it was.
            ProfileUtils.lastLocation?.let {
                mainMapViewModel().centerState.value = it
            }

            // The observer holds both the success and the error callbacks and is itself the
            // disposable, so it is added to compositeDisposable after subscribeWith.
            val observer = ConsumerObserver(
                CallbackConsumer(MainMapCallback(this,0), 1),
                CallbackConsumer(MainMapCallback(this,1), 2)
            )
            SchedulerOperator(vehicleLocationViewModel.loadNotificationCount(), Schedulers.mainThread(), 0)
                .subscribeWith(observer)
            compositeDisposable.add(observer)
        }

        // The listener is set before start so the first events reach it; onPause stops the source,
        // so both steps repeat on each resume.
        EventEditor.getInstance(context).listener = locationListener
        EventEditor.getInstance(context).start(0L)

        poiViewModel.repository.getConfigData().observeOn(Schedulers.mainThread())
            .subscribe(FunctionalConsumer(
                MainMapCallback(this,15),29),
                ErrorCallback(22)).run(compositeDisposable::add)

        refreshPoiState()

        // The push dialog opens only if this resume is not skipped and PushDialogActivity is not
        // already running, which avoids stacking a second copy.
        if (!skipNextResume && !ActivityTracker.isRunningActivity2(PushDialogActivity::class.java)) {
            showPushDialog()
        }
        // Reset last so the flag affects exactly one resume: after showSelectedPoi sets it, the
        // next onResume skips the vehicle reload and the push dialog, then clears it, and the
        // resume after that runs both.
        skipNextResume = false
    }

    override fun onPause() {
        // Stopping before super.onPause pairs with the start in onResume, so the source never runs
        // while the fragment is paused.
        EventEditor.getInstance(context).stop()
        super.onPause()
    }

    override fun observeLocationEnabled() {
        // Runs MainMapAction(this, 2) when remote service is enabled, otherwise the no-op action.
        FragmentErrorHandlers.runIfEnabled(this, appSetting.isRemoteServiceEnabled(),
            MainMapAction(this,2), NoOpAction.instance)
    }

    override fun requestFineLocation() {
        // The permission list and two actions go to AppHelper, which decides which action runs
        // depending on the location check.
        AppHelper.checkLocationAndRun(requireActivity(), this, DpConverter.locationPermissions, MainMapAction(this,0),
            MainMapAction(this,1)
        )
    }

    override fun openLiveTracking(){
        CommonUtils.startActivityWithParams(requireActivity(), MapLiveTrackingActivity::class.java)
    }

    override fun observeSearchEnabled() {
        FragmentErrorHandlers.runIfEnabled(this, appSetting.isRemoteServiceEnabled(),
            MainMapAction(this,3), NoOpAction.instance)
    }

    override fun showSelectedPoi() {
        // Only a SearchPoiItem opens the detail; null or any other value does nothing and leaves
        // skipNextResume unchanged.
        val item = mainMapViewModel().toggleState.value
        if (item is SearchPoiItem) {
            skipNextResume = true
            FragmentErrorHandlers.showPoiDetail(this, item,0)
        }
    }

    override fun openSearchDetail(item: SearchPoiItem) {
        CommonUtils.startActivityWithParams(requireActivity(), MainMapSearchDetailActivity::class.java
                                            ,Pair("searchResultData", SearchWithPoiList(item)))
    }

    override fun observeTrafficEnabled() {
        FragmentErrorHandlers.runIfEnabled(this, appSetting.isRemoteServiceEnabled(),
            MainMapAction(this,4), NoOpAction.instance)
    }

    override fun loadPoisAt(location: Location) {
        // The progress dialog is created before the request and handed to ActionOperator wrapped
        // in DismissAction; the results are delivered on the main thread.
        val dialog = ProgressDialogs.show(this)
        ActionOperator(4,
            poiViewModel.getNearbyStations(
                requireContext(),
                location
            ), DismissAction(dialog, 29)
        ).observeOn(Schedulers.mainThread())
                .subscribe(
                    CallbackConsumer(MainMapCallback(this,13), 3),
                    CallbackConsumer(MainMapCallback(this,14), 4)
                ).run(compositeDisposable::add)

    }

    override fun requestLocationSettings(){
        AppHelper.checkLocationAndRun(requireActivity(), this, DpConverter.locationPermissions,
            MainMapAction(this,5), MainMapAction(
                this,6
            )
        )
    }

    override fun requestNaviPermission() {
        AppHelper.checkLocationAndRun(requireActivity(), this, DpConverter.locationPermissions,
            MainMapAction(this,8), MainMapAction(
                this,9
            )
        )
    }

    override fun requestNaviSync(naviSyncType: FavoriteType){
        // The second handler is an ActionDispatcher that carries naviSyncType, so the requested
        // type reaches the code run after the location check.
        AppHelper.checkLocationAndRun(requireActivity(), this, DpConverter.locationPermissions,
            MainMapAction(this,10),
            ActionDispatcher(14, this, naviSyncType)
        )
    }

    override fun requestLocationAccess() {
        AppHelper.checkLocationAndRun(requireActivity(), this, DpConverter.locationPermissions,
            MainMapAction(this,11), MainMapAction(
                this,12
            )
        )
    }

    override fun updateBookmarkState(isEnabled: Boolean){
        val selectedPoiFavorite = mainMapViewModel().toggleState.value
        // The is-check alone also rejects null; any selection that is not a SearchPoiItem exits
        // without a change or a refresh.
        if (selectedPoiFavorite == null || selectedPoiFavorite !is SearchPoiItem) return

        val searchPoiItem = selectedPoiFavorite

        if (isEnabled) {
            // With an active map delegate the change runs under a progress dialog and is tracked
            // in compositeDisposable; otherwise it is started directly, with no dialog and no
            // tracking.
            if (mainMapViewModel().mapDelegate.isActive()) {
                val dialog = ProgressDialogs.show(this)
                ActionOperator(4,
                    PoiFavorites.createSearchObservable(this, searchPoiItem, true),
                    DialogDismissRunnable(dialog, 0)
                ).subscribeOn(Schedulers.mainThread())
                    .subscribe(
                        ErrorCallback(21),
                        CallbackConsumer(MainMapCallback(this,16), 5)
                    ).run(compositeDisposable::add)
            } else {
                PoiFavorites.createSearchObservable(this, searchPoiItem, false).start()
            }
        } else {
            // Disabling always shows this message first, whether or not the map delegate is
            // active.
            DpConverter.showMessage(this, R.string.mc_t_disabled_favorite_route_profile_exceeded)

            if (mainMapViewModel().mapDelegate.isActive()) {
                val dialog = ProgressDialogs.show(this)
                ActionOperator(4,
                    PoiFavorites.createRegisterObservable(this, selectedPoiFavorite, true),
                    DialogDismissRunnable(dialog, 1)
                ).subscribeOn(Schedulers.mainThread())
                    .subscribe(
                        ErrorCallback(24),
                        CallbackConsumer(MainMapCallback(this,17), 0)
                    ).run(compositeDisposable::add)
            } else {
                PoiFavorites.createRegisterObservable(this, selectedPoiFavorite, false).start()
            }
        }

        // Runs on both branches right after the change is started.
        refreshPoiState()
    }

    override fun openDetailForLocation(location: Location){
        // The id is the current time formatted as MMddHHmmss and passed through toInt, which drops
        // a leading zero: 03-07 14:05:09 gives "0307140509", then 307140509, then "307140509". The
        // largest value, 1231235959, still fits in an Int.
        CommonUtils.startActivityWithParams(requireActivity(), MainMapSearchDetailActivity::class.java,
            Pair("searchResultData", SearchWithPoiList(SearchPoiItem("" + SimpleDateFormat("MMddHHmmss", DefaultLocaleHolder.defaultLocale).format(
                Date()).toInt(), getString(R.string.mc_m_detail_selected_location_text), location.latitude,
                location.longitude, poiType = 1)))
        )
    }

    override fun openSelectedPoiDetail(){
        val poiData = mainMapViewModel().toggleState.value
        // Any value other than a SearchPoiItem, including null, is ignored.
        if (poiData is SearchPoiItem) {
            CommonUtils.startActivityWithParams(requireActivity(), MainMapSearchDetailActivity::class.java,
                Pair("searchResultData", SearchWithPoiList(poiData))
            )
        }
    }

    override fun requestCategorySearch(categorySearchItem: PoiCategory){
        // As in requestNaviSync, the dispatcher carries the chosen category through the location
        // check.
        AppHelper.checkLocationAndRun(requireActivity(), this, DpConverter.locationPermissions,
            MainMapAction(this,13),
            ActionDispatcher(15, this, categorySearchItem)
        )
    }

    override fun observeAppFlagV(){
        // Unlike the other observe methods, this gate depends on isGisServiceEnabled, not on
        // remote service.
        FragmentErrorHandlers.runIfEnabled(this, appSetting.isGisServiceEnabled(),
            MainMapAction(this,7), NoOpAction.instance)
    }
}

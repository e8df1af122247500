/*
 * Runs the home tab: once the view exists it wires helpers and view models, checks an MQTT
 * pre-step, rebuilds the ordered StartupFlow steps and subscribes to vehicle, module, notification
 * and connection sources. Each resume then refreshes weather, EV charging state, vehicle status or
 * polling, the vehicle list, favourites, calendar permission, remote valet, location and final
 * destination, posting results into the inherited viewModel's live data. Rx subscriptions are
 * handed to compositeDisposable; the location observer and the event bus stop in onPause, while
 * the polling timer and the listener fields are released in onDestroyView. The event and section
 * overrides turn taps into activities, dialogs or permission prompts, and onActivityResult
 * rebuilds lists after the edit screens (101–103), finishes the terms flow (106) and advances
 * StartupFlow (104, 105, 107). The lateinit fields are assigned in onViewCreated, so no other
 * method may run before it.
 */
package hmns.global.mobile.pages.main

import app.dispatch.ServiceBundle
import A7.ChangeVehicleResultListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import Ca.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import app.explore.SearchWithSearchPoiItem as SearchWithPoiList
import app.permission.PermissionChecker
import H8.WeatherApi
import I6.LocationUtils
import I7.InitStep
import J1.EventBusHolder
import app.remotelist.RemoteHelper2
import app.settings.AppSettings
import P6.ResolverFunction
import Q6.EmptyAction
import Q8.RecentItemsHolder
import app.remote.model.RemoteItem
import R6.SetDestinationCallback
import app.support2.TaggedHolder
import S6.WeatherRepository
import U7.PersonalServiceType
import Y6.NoOpCallback
import Y9.AlviFenStatusItem
import Y9.ClimateStatusItem
import Y9.DefrostSideStatusItem
import Y9.DoorStatusItem
import Y9.LockStatusItem
import app.mainstatus.SeatStatusItem
import Y9.SunroofStatusItem
import Y9.WindowStatusItem
import Y9.WheelStatusItem
import Y9.RearWindowStatusItem
import Z6.FunctionWrapper
import app.support.util.CommonUtils
import app.support.util.ErrorCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.lambda.NotificationLiveData
import app.binding.SettingsProvider
import alerts.LocationUpdateHandler
import app.base.ExpandState
import app.base.ExpandType
import app.mainhome.MainHomeActions
import app.mainhome.MainHomeCallback
import app.mainhome.MainHomeDialogAction
import app.mainhome.MainHomeObserver
import app.mainhome.NotificationObserver
import app.mainhome.PushResultHandler
import app.mainhome.ResultEvent
import app.mainhome.StartupFlow
import app.mainhome.StartupStep
import app.mainhome.ValetStatusCallback
import app.mainhome.FunctionalConsumer
import app.mainhome.FunctionConsumer2
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.emergencyremotecontrol.EmergencyRemoteControlActivity
import hmns.global.mobile.pages.evservice.EvServiceActivity
import hmns.global.mobile.pages.main.home.MainHomeChangeVehicleDialog
import hmns.global.mobile.pages.main.home.MainHomeEditActivity
import hmns.global.mobile.pages.main.home.MainRemoteEditActivity
import hmns.global.mobile.pages.main.home.MainStatusEditActivity
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestActivity
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.more.ecoscore.EcoScoreActivity
import hmns.global.mobile.pages.main.more.incarpay.InCarPaymentActivity
import hmns.global.mobile.pages.main.more.notification.NotificationActivity
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.mobile.pages.main.more.vas.ValueAddedServiceActivity
import hmns.global.mobile.pages.vehicleselect.AgreeTermsActivity
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandActivity
import hmns.global.mobile.special.vehiclereport.VehicleReportActivity
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.mobile.repositories.WeatherMapper
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.profile.TermsAgreement
import hmns.global.ui.pages.main.home.UxMainHomeFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.mqtt.ConnectionStatus
import app.mqtt.MqttManager
import app.selrero.VehicleCache
import app.charge.CounterHolder
import app.charge.FlagStore
import app.charge.ModuleStateHolder
import app.charge.PermissionKind
import app.charge.PoiConverter
import app.charge.RemoteCommandController
import app.charge.SeatStateCache
import app.charge.WindowStateCache
import app.main2.CalendarItem
import app.main2.CommonSettingsState
import app.main2.ExistState
import app.main2.FavoriteType
import app.main2.HomeLastDestinationItem
import app.main2.HomeRemoteItem
import app.main2.HomeStatusListItem
import app.main2.MainHomeCalendarItem
import app.binding2.EvreZaSdkUtils
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.DelegatingFunction
import app.viewmodel6.EvAlarmViewModel
import app.viewmodel6.MainViewModel
import app.viewmodel6.PoiViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ServiceViewModel
import app.viewmodel6.SettingsViewModel2
import app.viewmodel6.SetupViewModel
import app.viewmodel6.ValetModeMapper
import app.viewmodel6.VehicleLocationViewModel
import app.viewmodel6.VehicleViewModel
import app.viewmodel6.VehicleViewModel2
import app.viewmodel6.WeatherFunctions
import app.mainmap.SearchPoiItem
import app.locale.FeatureFlags
import app.AppUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.bumptech.glide.u0

class MainHomeFragment : UxMainHomeFragment() {

    /**
     * Builds the home list in buildHomeList; assigned in onViewCreated from the fragment's
     * context.
     */
    private lateinit var homeListHelper: ServiceBundle
    /**
     * Supplies the ordered, visibility-flagged status settings that buildStatusList turns into
     * status cards.
     */
    lateinit var homeStatusListHelper: TaggedHolder
    /**
     * Supplies the remote command order for buildRemoteList.
     */
    private lateinit var homeRemoteListHelper: RemoteHelper2
    /**
     * Read by almost every fetch for feature and preference checks; reading it before
     * onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var appSetting: AppSettings
    private var statusItems: HomeStatusListItem? = null
    var settingsUpdateEnabled = true
    /**
     * When false, buildStatusList returns null no matter what the vehicle reports.
     */
    var statusListEnabled = true
    var moveAction: String = ""
    private var fetchLocked = false
    /**
     * Set to true by fetchWeather when location permission is missing, location is switched off or
     * no last location is cached.
     */
    var locationFallbackUsed = false
    /**
     * Set to true by fetchEvChargeStations when it stops for a missing location permission or
     * disabled location.
     */
    var locationOff = false
    /** Set while the calendar permission check waits for the next location update. */
    var calendarCheckPending = false
    private var resumeRefreshPending = false
    /**
     * Makes onResume call StartupFlow.proceed only on the first resume of this fragment instance.
     */
    private var firstResumeDone = false
    val fastRefreshEnabled = true
    /**
     * Time base of the weather throttle in fetchWeather; 0 makes the elapsed time huge, so the
     * next check passes the 10-second gate at once.
     */
    var lastLocationMillis = 0L
    /**
     * Current polling subscription; startVehicleStatusPolling disposes it before replacing it, and
     * onDestroyView disposes it too.
     */
    private var vehicleStatusTimer: Disposable? = null
    /**
     * Location observer created in onResume; onPause disposes and clears it so every resume starts
     * a fresh one.
     */
    private var locationDisposable: Disposable? = null

    /**
     * The same listener instances are given to their holders in onViewCreated and given back in
     * onDestroyView, so each removal matches its registration.
     */
    private val sInstanceListener = NotificationObserver(0)
    private val vehicleListener = MainHomeObserver(this, 1)
    private val moduleListener = MainHomeObserver(this, 2)
    /**
     * Set as the EventBusHolder listener in onResume, before the bus is started.
     */
    private val locationListener = LocationUpdateHandler(this, 2)

    /**
     * Like the other view model fields below, assigned in onViewCreated before the pre-step early
     * return, so onResume can use them even when that return is taken.
     */
    lateinit var vehicleViewModel: VehicleViewModel2
    private lateinit var vehicleStatusViewModel: VehicleViewModel
    private lateinit var vehicleLocationViewModel: VehicleLocationViewModel
    private lateinit var evChargeViewModel: ChargingViewModel
    /** The charging view model, under the name the location updates load stations through. */
    val chargingStationViewModel: ChargingViewModel get() = evChargeViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var poiViewModel: PoiViewModel
    private lateinit var weatherViewModel: SetupViewModel
    private lateinit var settingViewModel: SettingsViewModel2
    private lateinit var serviceViewModel: MainViewModel
    /** The car navigation profile (favourite places) the home callbacks load through. */
    lateinit var personalViewModel: app.viewmodel6.NaviSettingsViewModel
    /** The status list last published, so an unchanged list is not posted again. */
    var lastStatusItem: HomeStatusListItem? = null
    /**
     * Snapshot of selectedVehicle taken when the terms screen opens; the request 106 result either
     * uses it (RESULT_OK) or clears it.
     */
    private var pendingVehicleItem: UxVehicleItem? = null
    /** The vehicle last picked in the change-vehicle dialog (null when it was dismissed). */
    var selectedVehicle: UxVehicleItem? = null
    /** The user's view model the vehicle change request goes through. */
    val userViewModel: ProfileViewModel get() = profileViewModel

    /**
     * Acts only when MQTT is disabled and popupState's d() gives null, so a later call after a
     * value has been set leaves it alone.
     */
    fun ensureDefaultState() {
        if (!appSetting.isMqttEnabled() && viewModel.popupState.liveData().d() == null) {
            viewModel.popupState.liveData().j(Ka.j_2.d)
        }
    }

    /**
     * Stops at the first calendar permission not granted and posts a MainHomeCalendarItem with
     * mainCalenderPermissionGranted false; only when all are granted, or the list is empty, does
     * it reach the call tagged with ResultEvent 0.
     */
    fun checkCalendarPermission() {
        val checker = PermissionChecker(this)
        for (permission in PermissionKind.Calendar.permissions) {
            if (!checker.isGranted(permission)) {
                val holder = MainHomeCalendarItem(mainCalenderPermissionGranted = false)
                viewModel.calendar.k(holder)
                return
            }
        }
        com.bumptech.glide.c_2.k(this, false, ResultEvent(this, 0))
    }

    /**
     * Gates run in order: EV mode, every location permission, location enabled, then a non-null
     * location, and each failure posts its own ExistState (OffPermission, OffGps) before
     * returning. onResume passes null, so there it only refreshes those gate states; when all
     * gates pass and the location is null, nothing is posted and no request is made.
     */
    fun fetchEvChargeStations(location: Location?) {
        if (!RemoteCommandController.isEvMode(appSetting)) {
            return
        }

        val checker = PermissionChecker(this)
        for (permission in PermissionKind.Location.permissions) {
            if (!checker.isGranted(permission)) {
                locationOff = true
                viewModel.evChargeState.j(ExistState.OffPermission)
                return
            }
        }
        if (!RemoteCommandController.isLocationEnabled(requireContext())) {
            locationOff = true
            viewModel.evChargeState.j(ExistState.OffGps)
            return
        }
        if (location != null) {
            AppUtils.logDebug("fetchEvChargeStation location = $location")
            // Loading is posted before the request starts, so the card shows progress until
            // MainHomeCallback 12 (success) or 13 (error) runs.
            viewModel.evChargeState.j(ExistState.Loading)
            // The station request is subscribed on the io scheduler;
            // AndroidSchedulers.mainThread() is applied further down so the callbacks can touch
            // the UI.
            val stations = poiViewModel.getNearbyChargeStations(location).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            val checked = Pa.g(stations, com.google.firebase.messaging.k_2(13), 1)
            val disposable = Pa.g(checked, com.google.firebase.messaging.k_2(14), 1)
                .i(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionalConsumer(MainHomeCallback(this, 12), 13),
                    FunctionalConsumer(MainHomeCallback(this, 13), 14)
                )
            compositeDisposable.a(disposable)
        }
    }

    /**
     * Support counts only when the preference holds exactly 1; a missing key reads as -1, so it
     * counts as unsupported.
     */
    fun fetchFinalDestination() {
        val isFinalDestinationSupport =
            1 == (appSetting.preferences as SharedPreferences).getInt("final_destination_support_type", -1)
        if (!isFinalDestinationSupport) {
            AppUtils.logError("finalDestination is not support.")
            // On the unsupported path the flag is cleared and the home list rebuilt, and no
            // request is made.
            EvreZaSdkUtils.finalDestinationSupported = false
            viewModel.homeList.k(buildHomeList())
            return
        }

        // Success goes to MainHomeCallback 14, failure to MainHomeCallback 15.
        val disposable = vehicleLocationViewModel.fetchFinalDestination()
            .i(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionalConsumer(MainHomeCallback(this, 14), 19),
                FunctionalConsumer(MainHomeCallback(this, 15), 20)
            )
        compositeDisposable.a(disposable)
    }

    /**
     * Same support rule as fetchFinalDestination, keyed on valet_mode_support_type: only 1 counts,
     * so unsupported devices just clear the flag and rebuild the home list.
     */
    fun fetchRemoteValet(state: Boolean) {
        val isRemoteValetSupport =
            1 == (appSetting.preferences as SharedPreferences).getInt("valet_mode_support_type", -1)
        if (!isRemoteValetSupport) {
            AppUtils.valetModeSupported = false
            viewModel.homeList.k(buildHomeList())
            return
        }
        // The requested state is posted before the request, and both result callbacks also receive
        // it through ValetStatusCallback.
        viewModel.valetActive.j(state)
        val valetMode = vehicleViewModel.repository.fetchValetMode()
        // The raw valet-mode response is mapped through ValetModeMapper on vehicleViewModel before
        // it reaches the callbacks.
        val mapper = DelegatingFunction(ValetModeMapper(vehicleViewModel, 1), 5)
        val disposable = Pa.g(valetMode, mapper, 0)
            .i(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionConsumer2(ValetStatusCallback(this, state, 0), 11),
                FunctionalConsumer(ValetStatusCallback(this, state, 1), 12)
            )
        compositeDisposable.a(disposable)
    }

    /** Fetches the vehicle status again after [delayMillis] ms (0: on the next frame), while the page is shown. */
    fun scheduleRefresh(delayMillis: Long) {
        // view?. schedules nothing when there is no view, and the isAdded check drops the fetch if
        // the fragment was detached while the delay ran; a delay of 0 still runs on a later pass
        // of the view's message queue.
        view?.postDelayed({ if (isAdded) fetchVehicleStatus(true) }, delayMillis)
    }

    /**
     * forShow is passed through to the ValetStatusCallback that handles the status; errors go to
     * EmptyAction(2).
     */
    fun fetchVehicleStatus(forShow: Boolean) {
        val statusSingle = vehicleStatusViewModel.fetchVehicleStatus().i(AndroidSchedulers.mainThread())
        val completable = Ka.c_2(4, statusSingle)
        val disposable = completable.j(
            FunctionalConsumer(ValetStatusCallback(forShow, this), 28),
            EmptyAction(2)
        )
        compositeDisposable.a(disposable)
    }

    /**
     * Gates in order: feature flag, every location permission, the location_mode setting, a
     * 10-second throttle, then a cached location; only the permission and GPS gates post a state
     * to weather.
     */
    fun fetchWeather() {
        if (!FeatureFlags.weatherEnabled) {
            return
        }

        val checker = PermissionChecker(this)
        var hasLocationPermission = true
        for (permission in PermissionKind.Location.permissions) {
            if (!checker.isGranted(permission)) {
                hasLocationPermission = false
                break
            }
        }

        if (!hasLocationPermission) {
            locationFallbackUsed = true
            lastLocationMillis = 0L
            viewModel.weather.j(CommonSettingsState(noPermission = true))
            return
        }
        val context = requireContext()
        // A location_mode of 0 means location is switched off; a missing setting is logged and
        // also treated as off.
        val isGpsOff = try {
            Settings.Secure.getInt(context.contentResolver, "location_mode") == 0
        } catch (e2: Settings.SettingNotFoundException) {
            AppUtils.logInfoException("SettingNotFoundException", e2)
            true
        }
        // Like the permission branch, this resets lastLocationMillis so the first call after
        // location comes back is not throttled.
        if (isGpsOff) {
            locationFallbackUsed = true
            lastLocationMillis = 0L
            viewModel.weather.j(CommonSettingsState(gpsOff = true))
            return
        }
        // refresh at most once every 10 seconds
        if ((System.currentTimeMillis() - lastLocationMillis) / 1000 <= 10L) {
            return
        }
        val lastLocation = android.support.v4.media.session.h.b
        // With no cached location only locationFallbackUsed is set; weather keeps whatever state
        // it had.
        if (lastLocation == null) {
            locationFallbackUsed = true
            return
        }

        val latitude = lastLocation.latitude
        val longitude = lastLocation.longitude
        val locationRepository = weatherViewModel.locationRepository
        val weatherRepository = weatherViewModel.weatherRepository
        // Both branches build the same chain and differ only in the endpoint (getWeatherPoint2 or
        // getWeatherPoint) and the mapper tags; weatherV2 picks one.
        val weatherSingle = if (FeatureFlags.weatherV2) {
            val params = WeatherRepository.buildLocationParams(latitude, longitude)
            val response = (weatherRepository.api as WeatherApi).getWeatherPoint2(params)
            val mapped = Pa.g(response, ResponseMapper2(13), 1)
            val weather = Pa.g(mapped, FunctionAdapter(WeatherMapper(weatherRepository, 1), 3), 2)
            // A Location is built from the cached coordinates only to feed reverseGeocode; the
            // provider string "?" plays no other role.
            val location = Location("?")
            location.latitude = latitude
            location.longitude = longitude
            val address = LocationUtils.reverseGeocode(context, location)
            val resolver = locationRepository.addressResolver
            // Single.zip waits for both the weather and the resolved address, so the success
            // callback runs only when both succeed, and either error goes to the error callback.
            val zipped = Single.zip(
                weather,
                Pa.g(address, ResolverFunction(resolver, 3), 2).p(ab.e.c),
                WeatherFunctions(20)
            )
            Pa.g(zipped, WeatherFunctions(21), 0)
        } else {
            val params = WeatherRepository.buildLocationParams(latitude, longitude)
            val response = (weatherRepository.api as WeatherApi).getWeatherPoint(params)
            val mapped = Pa.g(response, ResponseMapper2(12), 1)
            val weather = Pa.g(mapped, FunctionAdapter(WeatherMapper(weatherRepository, 0), 2), 2)
            val location = Location("?")
            location.latitude = latitude
            location.longitude = longitude
            val address = LocationUtils.reverseGeocode(context, location)
            val resolver = locationRepository.addressResolver
            val zipped = Single.zip(
                weather,
                Pa.g(address, ResolverFunction(resolver, 3), 2).p(ab.e.c),
                WeatherFunctions(22)
            )
            Pa.g(zipped, WeatherFunctions(23), 0)
        }
        // Success goes to MainHomeCallback 19 and errors to MainHomeCallback 20, both on the main
        // thread.
        val disposable = weatherSingle.i(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionConsumer2(MainHomeCallback(this, 19), 8),
                FunctionConsumer2(MainHomeCallback(this, 20), 9)
            )
        compositeDisposable.a(disposable)
    }

    fun fetchRecentPois() {
        // Favourites are marked not ready before the request; updateFavorites sets them ready
        // again, while errors only reach ErrorCallback(19).
        viewModel.setFavoritesReady(false)
        val single = poiViewModel.getProfilePresentInfo().p(AndroidSchedulers.mainThread())
        val disposable = single.subscribe(
            FunctionConsumer2(MainHomeCallback(this, 21), 10),
            ErrorCallback(19)
        )
        compositeDisposable.a(disposable)
    }

    /**
     * The agreement is passed as given, null included, under EXTRA_AGREE_TERMS_RESPONSE, and the
     * screen opens with request code 106.
     */
    fun openAgreeTerms(agreement: TermsAgreement?) {
        val params = arrayOf(Pair("EXTRA_AGREE_TERMS_RESPONSE", agreement))
        // Taken before the launch so onActivityResult still knows the vehicle if selectedVehicle
        // changes meanwhile.
        pendingVehicleItem = selectedVehicle
        startActivityForResult(
            CommonUtils.createDialog(
                requireActivity(), AgreeTermsActivity::class.java,
                *params),
            106)
    }

    /**
     * Passes the alert_service preference, true when it is unset, with ResultEvent 1 and a no-op
     * second callback.
     */
    override fun onEventP() {
        com.bumptech.glide.c_2.i(
            this,
            (appSetting.preferences as SharedPreferences).getBoolean("alert_service", true),
            ResultEvent(this, 1),
            NoOpCallback.instance
        )
    }

    /**
     * Asks for the calendar permission group; ResultEvent 2 is given as prevCallback.
     */
    override fun onEventQ() {
        RemoteCommandController.requestPermissions(
            this, arrayOf<PermissionKind>(PermissionKind.Calendar),
            prevCallback = ResultEvent(this, 2)
        )
    }

    override fun onEventR() {
        // Registered before the dialog is shown so its result is not missed; tying it to
        // viewLifecycleOwner removes it when the view is destroyed.
        childFragmentManager.setFragmentResultListener("MainHomeChangeVehicleDialog.ResultKey", viewLifecycleOwner, ChangeVehicleResultListener(25, this))
        MainHomeChangeVehicleDialog().show(childFragmentManager, "ChangeVehicleDialog")
    }

    override fun onEventS() {
        CommonUtils.startActivityWithParams(
            requireActivity(),
            EmergencyRemoteControlActivity::class.java)
    }

    override fun onEventT(uxSearchPoiItem: SearchPoiItem) {
        ArrayList<SearchPoiItem>().add(uxSearchPoiItem)
        // The viewType is written onto the caller's own item before it is wrapped, 110 with
        // searchDetailV2 and 107 without.
        uxSearchPoiItem.viewType = if (FeatureFlags.searchDetailV2) 110 else 107

        val searchWithPoiList = SearchWithPoiList(uxSearchPoiItem)
        val params = arrayOf(
            Pair("searchResultData", searchWithPoiList),
            Pair("doNotShowSearchAgain", true)
        )
        CommonUtils.startActivityWithParams(
            requireActivity(),
            MainMapSearchDetailActivity::class.java,
            *params
        )
    }

    override fun onEventU() {
        // Uses the first element of lastLocationPair as the location; with no pair this is the
        // same as onResume's null call, which only refreshes the gate states.
        val locationPair = viewModel.lastLocationPair.d() as Pair<*, *>?
        fetchEvChargeStations(if (locationPair != null) locationPair.first as Location? else null)
    }

    override fun onEventV() {
        // Both app_mode "EV5" (a missing key reads as "") and vehicle type "EV" are required;
        // anything else opens EvServiceActivity directly.
        if ((appSetting.preferences as SharedPreferences).getString("app_mode", "") == "EV5" && appSetting.currentVehicleType() == "EV") {
            com.bumptech.glide.c_2.i(
                this,
                appSetting.isVehicleConnectionEnabled(),
                ResultEvent(this, 3),
                NoOpCallback.instance
            )
        } else {
            CommonUtils.startActivityWithParams(
                requireActivity(),
                EvServiceActivity::class.java)
        }
    }

    override fun onEventW(personalService: String?) {
        // The string is forwarded as is: handleMoveAction passes the action name for music
        // streaming and null for the personal service page.
        startActivity(
            android.support.v4.media.session.h.v(
                requireContext(),
                PersonalServiceType.ExternalService,
                personalService
            )
        )
    }

    override fun onEventX() {
        CommonUtils.startActivityWithParams(
            requireActivity(), FeatureOnDemandActivity::class.java)
    }

    override fun onEventY() {
        // Request 103 makes onActivityResult rebuild the home list whatever the result code.
        startActivityForResult(
            CommonUtils.createDialog(
                requireActivity(), MainHomeEditActivity::class.java),
            103)
    }

    override fun onEventZ() {
        CommonUtils.startActivityWithParams(
            requireActivity(),
            InCarPaymentActivity::class.java)
    }

    override fun onSectionA() {
        val lastDestination = viewModel.lastDestination.d() as HomeLastDestinationItem?
        if (lastDestination != null && lastDestination.destination.isAvailable) {
            CommonUtils.startActivityWithParams(
                requireActivity(),
                MainHomeLastDestActivity::class.java
            )
        }
    }

    override fun onSectionB() {
        // onSectionB, D, F and G make the same location-gated call and differ only in the
        // ResultEvent tag (4, 5, 6, 7); renderStateC passes the tapped item instead.
        RemoteCommandController.runWithLocation(requireActivity(), this,
            android.support.v4.media.session.h.b, null, ResultEvent(this, 4))
    }

    override fun renderStateC(searchPoiItem: SearchPoiItem) {
        RemoteCommandController.runWithLocation(requireActivity(), this,
            android.support.v4.media.session.h.b, null, SetDestinationCallback(12, this, searchPoiItem))
    }

    override fun onSectionD() {
        RemoteCommandController.runWithLocation(requireActivity(), this,
            android.support.v4.media.session.h.b, null, ResultEvent(this, 5))
    }

    override fun onSectionE() {
        CommonUtils.startActivityWithParams(
            requireActivity(),
            NotificationActivity::class.java)
    }

    override fun onSectionF() {
        RemoteCommandController.runWithLocation(requireActivity(), this,
            android.support.v4.media.session.h.b, null, ResultEvent(this, 6))
    }

    override fun onSectionG() {
        RemoteCommandController.runWithLocation(requireActivity(), this,
            android.support.v4.media.session.h.b, null, ResultEvent(this, 7))
    }

    override fun onSectionH() {
        CommonUtils.startActivityWithParams(
            requireActivity(),
            ServiceListActivity::class.java)
    }

    override fun onSectionI() {
        // Request 101 makes onActivityResult rebuild the status list.
        startActivityForResult(
            CommonUtils.createDialog(
                requireActivity(), MainStatusEditActivity::class.java), 101)
    }

    override fun onSectionJ() {
        // Passes whether the control service is enabled, with ResultEvent 8.
        com.bumptech.glide.c_2.i(
            this,
            appSetting.isControlServiceEnabled(),
            ResultEvent(this, 8), NoOpCallback.instance
        )
    }

    override fun onVehicleReport() {
        CommonUtils.startActivityWithParams(
            requireActivity(),
            VehicleReportActivity::class.java)
    }

    override fun onSectionK() {
        // A detached fragment has no activity, so the tap is dropped without showing a popup.
        val activity = activity ?: return
        RemoteCommandController.getInstance().showModulePopup(
            activity,
            ExpandType.PioAvntAirPurifier
        )
    }

    /**
     * Both module callbacks are forwarded unchanged; a null context drops the tap.
     */
    override fun onSectionL(item: RemoteItem, moduleAction: (() -> Unit)?, moduleClose: ((Int) -> Unit)?) {
        val context = context ?: return
        RemoteCommandController.getInstance().showRemotePopup(
            context,
            item,
            moduleAction,
            moduleClose
        )
    }

    override fun onSectionM() {
        // Recent items are reset before the remote edit screen opens with request 102, which
        // rebuilds the remote list on return.
        RecentItemsHolder.instance.reset()
        startActivityForResult(
            CommonUtils.createDialog(
                requireActivity(), MainRemoteEditActivity::class.java), 102)
    }

    override fun onSectionN() {
        android.support.v4.media.session.h.H(this, MainHomeActions(this, 5))
    }

    override fun onSectionO() {
        // Same calendar request as onEventQ, with ResultEvent 9 as prevCallback.
        RemoteCommandController.requestPermissions(this, arrayOf<PermissionKind>(PermissionKind.Calendar),
            prevCallback = ResultEvent(this, 9))
    }

    /**
     * Without location permission it asks for it (ResultEvent 10); with it, the location settings
     * screen opens only when location_mode is 0 or the setting is missing. For example, mode 3
     * returns at once.
     */
    override fun onSectionP() {
        if (!RemoteCommandController.hasLocationPermission(this)) {
            RemoteCommandController.requestPermissions(this, arrayOf<PermissionKind>(PermissionKind.Location),
                prevCallback = ResultEvent(this, 10))
        } else {
            val context = requireContext()
            try {
                if (Settings.Secure.getInt(context.contentResolver, "location_mode") != 0) {
                    return
                }
            } catch (e2: Settings.SettingNotFoundException) {
                AppUtils.logInfoException("SettingNotFoundException", e2)
            }
            requireContext().startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        }
    }

    override fun onSectionQ(item: CalendarItem) {
    }

    override fun onSectionR() {
        val disposable = vehicleViewModel.fetchUpdateInfo()
            .i(AndroidSchedulers.mainThread())
            .subscribe(
                FunctionalConsumer(MainHomeActions(this, 6), 24),
                Ha.m.e
            )
        compositeDisposable.a(disposable)
    }

    override fun onSectionS() {
        val activity = activity ?: return
        // With polling, ResultEvent 11 and 12 are given as the popup's default and close
        // callbacks; without polling the popup opens without them.
        if (FeatureFlags.vehicleStatusPolling) {
            RemoteCommandController.getInstance().showModulePopup(
                activity,
                ExpandType.VehicleStatus,
                modulePopupDefaultPrevCallback = ResultEvent(this, 11),
                modulePopupCloseCallback = ResultEvent(this, 12)
            )
        } else {
            RemoteCommandController.getInstance().showModulePopup(
                activity,
                ExpandType.VehicleStatus
            )
        }
    }

    override fun onSectionT() {
        // Passes the alert_service preference (true when unset) with ResultEvent 13.
        com.bumptech.glide.c_2.i(
            this,
            (appSetting.preferences as SharedPreferences).getBoolean("alert_service", true),
            ResultEvent(this, 13), NoOpCallback.instance
        )
    }

    override fun onSectionU() {
        openValueAddedService()
    }

    override fun onSectionV() {
        // A network counts only with a Wi‑Fi, cellular or VPN transport on M and later, or
        // isConnected before M; a null ConnectivityManager counts as offline.
        var hasInternet = false
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                ) {
                    hasInternet = true
                }
            } else {
                val n = cm.activeNetworkInfo
                if (n != null) {
                    hasInternet = n.isConnected
                }
            }
        }
        if (hasInternet) {
            // Same update-info request as onSectionR, but its result goes to MainHomeActions 7;
            // offline taps get the networkError dialog action instead.
            val disposable = vehicleViewModel.fetchUpdateInfo()
                .i(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionalConsumer(MainHomeActions(this, 7), 23),
                    Ha.m.e
                )
            compositeDisposable.a(disposable)
        } else {
            android.support.v4.media.session.h.H(this, MainHomeDialogAction.networkError)
        }
    }

    override fun onSectionW() {
        // Passes the vehicle_info_service preference (true when unset) with ResultEvent 14.
        com.bumptech.glide.c_2.i(
            this,
            (appSetting.preferences as SharedPreferences).getBoolean("vehicle_info_service", true),
            ResultEvent(this, 14), NoOpCallback.instance
        )
    }

    override fun onSectionY() {
        // Polling starts with no delay; otherwise a single fetch runs with forShow false.
        if (FeatureFlags.vehicleStatusPolling) {
            startVehicleStatusPolling(0L)
        } else {
            fetchVehicleStatus(false)
        }
    }

    /**
     * Nothing starts while the VehicleStatus module popup is expanded. Otherwise the old timer is
     * disposed and a new interval ticks after delayMin minutes and then every minute: with
     * delayMin 2, ticks come at 2, 3, 4… minutes, and with 0 the first tick is immediate.
     */
    fun startVehicleStatusPolling(delayMin: Long) {
        if (ExpandState.isExpanded() && ExpandState.currentType() == ExpandType.VehicleStatus)
            return
        vehicleStatusTimer?.dispose()

        val disposable =
            Observable.interval(delayMin, 1L, TimeUnit.MINUTES)
                .takeWhile(FunctionWrapper(MainHomeActions(this, 10), 20))
                .subscribeOn(ab.e.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionalConsumer(MainHomeActions(this, 11), 27),
                    ErrorCallback(17)
                )
        // Kept both in compositeDisposable and in vehicleStatusTimer, so it ends either on the
        // next restart or with the fragment.
        compositeDisposable.a(disposable)
        vehicleStatusTimer = disposable
    }

    fun openValueAddedService() {
        CommonUtils.startActivityWithParams(
            requireActivity(), ValueAddedServiceActivity::class.java)
    }

    fun moveToMainTab(moveAction: String?) {
        val context = getContext() ?: return
        // Tab index 4 is fixed; CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the
        // stack, which then gets the intent through onNewIntent.
        val intent = Intent(context, MainActivity::class.java).apply {
            // The move-action extra is added only when one is given.
            moveAction?.let { putExtra("EXTRA_MOVE_ACTION", it) }
            putExtra("EXTRA_INT_TAB_INDEX", 4)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    override fun reloadHome() {
        viewModel.homeList.k(buildHomeList())
    }

    fun buildHomeList(): ArrayList<*> {
        // Both arguments are always false from this fragment.
        return homeListHelper.buildHomeItems(false, false)
    }

    fun buildRemoteList(): HomeRemoteItem {
        val remoteList = homeRemoteListHelper.loadCommandOrder(false)
        // Exactly two commands cap the row at 2; any other count, 0 included, caps it at 3. For
        // example, 4 commands gives 3.
        val maxCnt = if (remoteList.size != 2) 3 else 2
        return HomeRemoteItem(remoteList, maxCnt)
    }

    fun buildStatusList(): HomeStatusListItem? {
        // Returns null when the list is turned off or vehicle connection is disabled, so callers
        // must handle a missing status list.
        if (!statusListEnabled || !appSetting.isVehicleConnectionEnabled()) {
            return null
        }

        val subList = ArrayList<Any>()
        for (setting in homeStatusListHelper.loadStatusOrder(false)) {
            // Hidden settings are skipped, and so are types whose ordinal has no card below; if
            // none remain, the result is a non-null item with an empty list.
            if (!setting.isVisible) continue
            // one status card per supported shortcut type, keyed by its ordinal
            val statusItem: Any = when (setting.type.ordinal) {
                1 -> LockStatusItem(FlagStore.lockState)
                // Nullable flags are compared with true, so an unknown state shows as false.
                20 -> RearWindowStatusItem(FlagStore.trunkState == true)
                7 -> AlviFenStatusItem(AppUtils.airPurifierState)
                8 -> SeatStatusItem(SeatStateCache.seatState, null)
                10 -> ClimateStatusItem(com.bumptech.glide.d_2.d == true)
                11 -> SunroofStatusItem(com.bumptech.glide.d_2.g == true)
                12 -> DefrostSideStatusItem(com.bumptech.glide.d_2.f == true)
                13 -> WheelStatusItem(com.bumptech.glide.d_2.e == true)
                14 -> DoorStatusItem(FlagStore.doorState == true, null)
                15 -> WindowStatusItem(WindowStateCache.windowState, null)
                else -> continue
            }
            subList.add(statusItem)
        }

        // The issue count comes from CounterHolder, not from the built cards.
        return HomeStatusListItem(subList, CounterHolder.issueCount)
    }

    fun handleMoveAction(moveToAction: String) {
        AppUtils.logInfo("moveToAction action = $moveToAction")
        // Action strings not listed below are logged and ignored.
        when (moveToAction) {
            "ACTION_MOVE_TO_KIA_STORE_PAGE" -> {
                // The store action opens the feature-on-demand screen only when featureOnDemand is
                // enabled.
                if (FeatureFlags.featureOnDemand) {
                    onEventX()
                }
            }
            "ACTION_MOVE_TO_MUSIC_STREAMING_PAGE" -> {
                val context = requireContext()
                (ServiceBundle.getInstance(context.applicationContext as MyApplication).settings as AppSettings).currentVehicleType()
                VehicleCache.instance.load(context)
                ServiceViewModel(context.applicationContext as MyApplication)
                // A new ProfileViewModel on the application decides availability; if the service
                // is not available, the action is dropped.
                if (ProfileViewModel(context.applicationContext as MyApplication).isPersonalServiceAvailable()) {
                    onEventW(moveToAction)
                }
            }
            "ACTION_MOVE_TO_PERSONAL_SERVICE_PAGE" -> {
                val context = requireContext()
                (ServiceBundle.getInstance(context.applicationContext as MyApplication).settings as AppSettings).currentVehicleType()
                VehicleCache.instance.load(context)
                ServiceViewModel(context.applicationContext as MyApplication)
                if (ProfileViewModel(context.applicationContext as MyApplication).isPersonalServiceAvailable()) {
                    onEventW(null)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops polling and gives the three listener fields back to their holders before the base
        // class tears the view down.
        vehicleStatusTimer?.dispose()
        NotificationLiveData.sInstance.i(sInstanceListener)
        CounterHolder.statusLiveData.i(vehicleListener)
        ModuleStateHolder.moduleLiveData.i(moduleListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The resume refresh (the vehicles synced again) runs only when resumeRefreshPending is set.
        if (resumeRefreshPending) {
            (activity as? BaseActivity)?.showPendingPopups(compositeDisposable, null)
        }

        // fetchWeather applies its own gates and throttle, so calling it on every resume is cheap
        // when nothing changed.
        fetchWeather()

        // A null location only refreshes the permission and GPS states of the charging card.
        fetchEvChargeStations(null)

        // fetchSettingsOnResume takes priority over vehicleStatusPolling; only when both are off
        // does a single status fetch with forShow true run.
        if (FeatureFlags.fetchSettingsOnResume) {
            val disposable =
                settingViewModel.fetchValetSetting()
                    .i(AndroidSchedulers.mainThread())
                    .subscribe(
                        InitStep(9, this),
                        FunctionalConsumer(MainHomeCallback(this, 0), 18)
                    )
            compositeDisposable.a(disposable)
        } else if (FeatureFlags.vehicleStatusPolling) {
            startVehicleStatusPolling(0L)
        } else {
            fetchVehicleStatus(true)
        }

        val disposable =
            vehicleViewModel.fetchVehicleList()
                .i(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionalConsumer(MainHomeCallback(this, 17), 15),
                    FunctionalConsumer(MainHomeCallback(this, 18), 16))
        compositeDisposable.a(disposable)
        val homeList = buildHomeList()
        // The home list is posted right away from local data, without waiting for the vehicle list
        // request above.
        viewModel.homeList.j(homeList)

        // firstResumeDone lives in this instance, so a recreated fragment proceeds the startup
        // flow again.
        if (!firstResumeDone) {
            firstResumeDone = true
            StartupFlow.getInstance(requireContext()).proceed()
        }

        // A pending profile sync shows the loading state and goes through MainHomeCallback 26/27;
        // otherwise recent POIs are loaded directly.
        if (appSetting.isProfileSyncNeeded()) {
            viewModel.profileLoading.j(true)
            com.bumptech.glide.c_2.d(this, MainHomeCallback(this, 26), MainHomeCallback(this, 27), null)
        } else {
            fetchRecentPois()
        }

        checkCalendarPermission()

        // remote valet mode is only refreshed while online
        var hasReliableInternet = false
        val manager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCheck = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCheck != null) {
                    if (networkCheck.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCheck.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || networkCheck.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        )
                    ) {
                        hasReliableInternet = true
                    }
                }
            } else {
                val n = manager.activeNetworkInfo
                hasReliableInternet = (n != null && n.isConnected)
            }
        }

        if (hasReliableInternet) {
            // The last saved valet option, false when unset, is what fetchRemoteValet posts first.
            val state = (appSetting.preferences as SharedPreferences).getBoolean("remote_valet_active_option", false)
            fetchRemoteValet(state)
        }

        // A new location subscription is added on every resume while vehicle connection is
        // enabled, and onPause disposes it.
        if (appSetting.isVehicleConnectionEnabled()) {
            val locationSource = vehicleLocationViewModel.observeLocation()
            val observedLocation = Ma.x(locationSource, AndroidSchedulers.mainThread(), 0)
            val locationObserver = Ma.b(
                FunctionalConsumer(MainHomeCallback(this, 7), 17),
                ErrorCallback(16)
            )
            observedLocation.h(locationObserver)
            compositeDisposable.a(locationObserver)
            locationDisposable = locationObserver
        }

        // Runs after the location observer is set up; if unsupported it only rebuilds the home
        // list.
        fetchFinalDestination()

        // Clears the search field each time the page comes back.
        viewModel.searchText.j("")

        (VehicleCache.instance.load(com.bumptech.glide.d_2.t(this)).vehicles() as Collection<*>).isEmpty()

        // The listener is set before start(0L) so events reach this fragment; onPause stops the
        // bus.
        EventBusHolder.getInstance(context).listener = locationListener
        EventBusHolder.getInstance(context).start(0L)
    }

    override fun onPause() {
        // The bus stops and the location observer is disposed while the page is hidden; onResume
        // creates both again.
        EventBusHolder.getInstance(context).stop()
        locationDisposable?.dispose()
        // Cleared so a later pause finds nothing left to dispose.
        locationDisposable = null
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The list rebuilds for 101–103 ignore resultCode, so cancelling an edit still refreshes;
        // 104, 105 and 107 move StartupFlow to its next step.
        when (requestCode) {
            101 -> viewModel.statusList.j(buildStatusList())
            102 -> viewModel.remoteList.j(buildRemoteList())
            103 -> viewModel.homeList.j(buildHomeList())
            104, 105, 107 -> StartupFlow.getInstance(requireContext()).proceed()
            106 -> {
                // Only RESULT_OK uses the saved vehicle; any other result drops it.
                if (resultCode == Activity.RESULT_OK) {
                    pendingVehicleItem?.let {
                        com.bumptech.glide.c_2.u0(this, it, null)
                    }
                } else {
                    pendingVehicleItem = null
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Helpers and view models are set up first, before the pre-step check, so the lateinit
        // fields exist even when the method returns early.
        this.appSetting = SettingsProvider.get(requireContext()).settings as AppSettings
        this.homeListHelper = ServiceBundle(requireContext())
        this.homeStatusListHelper = TaggedHolder(requireContext())
        this.homeRemoteListHelper = RemoteHelper2(requireContext(), 26)
        this.vehicleViewModel = com.bumptech.glide.e.p(this, VehicleViewModel2::class.java)
        this.vehicleStatusViewModel = com.bumptech.glide.e.p(this, VehicleViewModel::class.java)
        this.vehicleLocationViewModel = com.bumptech.glide.e.p(this, VehicleLocationViewModel::class.java)
        com.bumptech.glide.e.p(this, EvAlarmViewModel::class.java)
        this.evChargeViewModel = com.bumptech.glide.e.p(this, ChargingViewModel::class.java)
        this.profileViewModel = com.bumptech.glide.e.p(this, ProfileViewModel::class.java)
        this.poiViewModel = com.bumptech.glide.e.p(this, PoiViewModel::class.java)
        this.weatherViewModel = com.bumptech.glide.e.p(this, SetupViewModel::class.java)
        this.settingViewModel = com.bumptech.glide.e.p(this, SettingsViewModel2::class.java)
        this.serviceViewModel = com.bumptech.glide.e.p(this, MainViewModel::class.java)
        this.personalViewModel = com.bumptech.glide.e.p(this, app.viewmodel6.NaviSettingsViewModel::class.java)

        AppUtils.logInfo("checkPreStep()")
        val currentStatus = MqttManager.getInstance(requireContext()).preStepResult
        // When the pre-step is needed, a dialog is shown, the startup timeout is cancelled and the
        // rest of the setup, subscriptions included, is skipped.
        if (isPreStepRequired(currentStatus)) {
            android.support.v4.media.session.h.u(this, MainHomeActions(this, 9)).show()
            AppUtils.logInfo("checkPreStep() return. true.")
            StartupFlow.getInstance(requireContext()).timeoutTask.cancel()
            return
        }

        val statusObservable = MqttManager.getInstance(requireContext()).statusSubject
            .observeOn(AndroidSchedulers.mainThread())
        // MQTT status updates go to MainHomeCallback 9 on the main thread; completion runs
        // MainHomeDialogAction.completed.
        compositeDisposable.a(
            CommonUtils.subscribeBy(
                statusObservable,
                onComplete = MainHomeDialogAction.completed,
                onNext = MainHomeCallback(this, 9)
            )
        )
        AppUtils.logInfo("checkPreStep() return. false.")

        // rebuild the ordered list of startup popups
        val startupFlow = StartupFlow.getInstance(requireContext())
        // The old subject is completed before it is replaced, so earlier subscribers finish; the
        // subscription added below binds to the new one.
        startupFlow.stepSubject.onComplete()
        startupFlow.stepSubject = bb.AppBehaviorSubject()
        startupFlow.timeoutTask.cancel()
        // For example, with featureOnDemand and valueAddedService on, a subscription present, eco
        // score off, hideAccountLink on and no consent or calendar flags, the steps are
        // PUSH_ACTION, WIDGET_ACTION, FOD_POPUP, COACH_MARK, VAS_POPUP,
        // SUBSCRIPTION_FREE_EXPIRATION, FINISH.
        val steps = startupFlow.steps
        steps.clear()
        steps.add(StartupStep.PUSH_ACTION)
        steps.add(StartupStep.WIDGET_ACTION)
        if (FeatureFlags.featureOnDemand) {
            steps.add(StartupStep.FOD_POPUP)
        }
        steps.add(StartupStep.COACH_MARK)
        val vasEnabled = FeatureFlags.valueAddedService
        val flowSetting = startupFlow.appSetting
        if (vasEnabled && flowSetting.hasSubscription()) {
            steps.add(StartupStep.VAS_POPUP)
        }
        val ecoScoreEnabled = FeatureFlags.ecoScore
        if (ecoScoreEnabled) {
            steps.add(StartupStep.ECO_SCORE_POPUP)
        }
        // The expiration step needs a subscription plus either the value-added service or eco
        // score flag.
        if ((vasEnabled || ecoScoreEnabled) && flowSetting.hasSubscription()) {
            steps.add(StartupStep.SUBSCRIPTION_FREE_EXPIRATION)
        }
        if (!FeatureFlags.hideAccountLink && flowSetting.needsAccountLink()) {
            steps.add(StartupStep.ACCOUNT_LINK)
        }
        if (FeatureFlags.advertisingConsent) {
            steps.add(StartupStep.CONSENT_ADVERTISING_PAGE)
        }
        if (FeatureFlags.googleCalendarLink) {
            steps.add(StartupStep.GOOGLE_CALENDAR_LINK)
        }
        // FINISH is always last, whichever optional steps were added.
        steps.add(StartupStep.FINISH)
        // Each emitted step goes to PushResultHandler with this flow and fragment; errors go to
        // MainHomeCallback 3.
        compositeDisposable.a(
            startupFlow.stepSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    FunctionalConsumer(PushResultHandler(startupFlow, this, 11), 21),
                    FunctionalConsumer(MainHomeCallback(this, 3), 22)
                ))

        // Connection updates are watched only when MQTT is enabled, with success and error to
        // MainHomeCallback 4 and 5.
        if (appSetting.isMqttEnabled()) {
            compositeDisposable.a(
                MqttManager.getInstance(requireContext()).connectionSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        FunctionalConsumer(MainHomeCallback(this, 4), 25),
                        FunctionalConsumer(MainHomeCallback(this, 5), 26)
                    ))
        }

        // sInstanceListener is registered without a lifecycle, which is why onDestroyView removes
        // it; the second observer is bound to viewLifecycleOwner.
        NotificationLiveData.sInstance.f(sInstanceListener)
        NotificationLiveData.sInstance.observe(viewLifecycleOwner, MainHomeObserver(this, 0))
        // The valet card's taps (its row, the card) open the valet screen, as the valet push's event button does.
        for (click in listOf(viewModel.valetItemClick, viewModel.valetCardClick)) click.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity::class.java))
        }

        fetchWeather()

        // Registered here and removed in onDestroyView; vehicle updates go to MainHomeCallback 6
        // on the main thread.
        CounterHolder.statusLiveData.f(vehicleListener)
        val disposable = vehicleViewModel.observeVehicles()
            .h(AndroidSchedulers.mainThread())
            .j(
                FunctionalConsumer(MainHomeCallback(this, 6), 29),
                ErrorCallback(18)
            )
        compositeDisposable.a(disposable)

        ModuleStateHolder.moduleLiveData.f(moduleListener)

        RecentItemsHolder.instance.reset()

        // A move action stored in the companion is handled once, then cleared so a later view
        // creation does not repeat it.
        pendingMoveAction?.let {
            handleMoveAction(it)
            pendingMoveAction = null
        }
    }

    /**
     * True only for status FAIL with a missing or empty mobileClientId or vehicleId; for example,
     * FAIL with vehicleId "" gives true, and any other status, null included, gives false.
     */
    fun isPreStepRequired(status: ConnectionStatus?): Boolean {
        val mobileClientId = appSetting.readString("mobileClientId")
        val vehicleId = appSetting.readString("vehicleId")
        return status == ConnectionStatus.FAIL &&
            (mobileClientId.isNullOrEmpty() || vehicleId.isNullOrEmpty())
    }

    /** The favourite places built from the profile info, under the name the home callbacks call. */
    /**
     * The calendar link popup is answered: the startup flow goes on ([flow] when given, else the
     * app's startup flow).
     */
    fun updateCalendarLink(flow: StartupFlow?) {
        (flow ?: StartupFlow.getInstance(requireContext())).proceed()
    }

    /**
     * Delegates straight to updateFavorites.
     */
    fun buildFavoritePlaces(info: ProfilePresentInfo?) = updateFavorites(info)

    /**
     * A null info returns early and leaves favourites marked not ready. Otherwise the order is
     * always Home, Office, then Fav1–Fav3: home and office are always present, as placeholders
     * with ids "0" and "1" when unnamed, while the favourites appear only when named. For example,
     * with only office and Fav2 named the list is placeholder home, office, Fav2.
     */
    fun updateFavorites(info: ProfilePresentInfo?) {
        if (info == null) {
            return
        }
        val context = requireContext()
        val lastLocation = android.support.v4.media.session.h.b
        val list = ArrayList<SearchPoiItem>()
        val arrFavorite = info.addressbookMerge.arrFavorite

        if (!arrFavorite?.noDelHome?.szName.isNullOrEmpty()) {
            // The !! can't fail here, because a non-empty szName means both arrFavorite and
            // noDelHome were non-null.
            list.add(PoiConverter.toSearchPoiItem(arrFavorite!!.noDelHome!!, context, lastLocation, null, FavoriteType.Home))
        } else {
            val home = SearchPoiItem("0")
            home.favoriteType = FavoriteType.Home
            list.add(home)
        }

        val office: SearchPoiItem
        if (!arrFavorite?.noDelOffice?.szName.isNullOrEmpty()) {
            office = PoiConverter.toSearchPoiItem(arrFavorite!!.noDelOffice!!, context, lastLocation, null, FavoriteType.Office)
        } else {
            office = SearchPoiItem("1")
            office.favoriteType = FavoriteType.Office
        }
        list.add(office)

        if (arrFavorite != null && !arrFavorite.noDelFavorite1?.szName.isNullOrEmpty()) {
            val favorite = arrFavorite.noDelFavorite1
            // Numbered favourites pass szNewName as the display name; home and office pass null.
            list.add(PoiConverter.toSearchPoiItem(favorite, context, lastLocation, favorite.szNewName, FavoriteType.Fav1))
        }
        if (arrFavorite != null && !arrFavorite.noDelFavorite2?.szName.isNullOrEmpty()) {
            val favorite = arrFavorite.noDelFavorite2
            list.add(PoiConverter.toSearchPoiItem(favorite, context, lastLocation, favorite.szNewName, FavoriteType.Fav2))
        }
        if (arrFavorite != null && !arrFavorite.noDelFavorite3?.szName.isNullOrEmpty()) {
            val favorite = arrFavorite.noDelFavorite3
            list.add(PoiConverter.toSearchPoiItem(favorite, context, lastLocation, favorite.szNewName, FavoriteType.Fav3))
        }
        // Ready is set before the list is posted.
        viewModel.setFavoritesReady(true)
        viewModel.favorites.k(list)
    }

    companion object {
        /**
         * Set elsewhere and consumed in onViewCreated; kept in the companion so it outlives any
         * single fragment instance.
         */
        var pendingMoveAction: String? = null

        /**
         * Opens EcoScoreActivity from the given fragment's activity; the fragment must be
         * attached, or requireActivity throws.
         */
        fun openEcoScore(fragment: MainHomeFragment) {
            CommonUtils.startActivityWithParams(
                fragment.requireActivity(),
                EcoScoreActivity::class.java)
        }
    }
}

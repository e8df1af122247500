/*
 * Runs the main status tab on top of UxMainStatusFragment. It fills the tab's view-model from
 * AppSettings and FlagStore, and it answers the base class's hooks by opening activities or by
 * handing callbacks to helpers. Depending on FeatureFlags.usesStatusPolling, onResume either
 * starts a one-minute RxJava timer or does a one-off vehicle-status load. The view models and the
 * three ConnectionManager streams are wired in onViewCreated, and their subscriptions go into
 * compositeDisposable. onDestroyView stops the timer and resets shared banner flags, and onDestroy
 * tears down the ConnectionManager singleton and AppBootstrap's message dispatcher, so the
 * lifecycle order matters.
 */
package hmns.global.mobile.pages.main

import app.poi.NoOpAction
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import binding.AppUtils
import app.zalvono.callbacks.FunctionWrapper
import climate.ClimateRequestFactory
import app.support.util.CommonUtils
import app.support.util.ErrorCallback
import app.event.ConnectionManager
import core.AppHelper
import app.charge.DateHolder
import app.charge.FlagStore
import app.charge.PermissionKind
import app.charge.RemoteCommandController
import device.DeviceIdHelper
import app.di.StorageType
import app.di.SvmImageCache
import app.binding2.EvreZaSdkUtils
import hmns.global.mobile.pages.zalvono.ZalvoNoEventActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoActivity
import hmns.global.mobile.pages.emergencyremotecontrol.EmergencyRemoteControlActivity
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.mobile.pages.main.status.detail.MainStatusDetailActivity
import hmns.global.mobile.pages.main.status.warn.MainStatusWarnActivity
import hmns.global.mobile.special.svm.SVMMainActivity
import hmns.global.ui.pages.main.status.UxMainStatusFragment
import app.locale.FeatureFlags
import logging.BaseBinding22
import app.mainhome.ErrorLogCallback
import app.mainhome.FunctionConsumer
import app.mainhome.MainStatusCallback
import app.mainhome.MainStatusCallback2
import mainhome.SettingsBinding
import app.mainhome.StatusNavigationAction
import app.mainhome.StatusBannerHelper
import app.mainstatus.AnimationStatus
import app.mainstatus.BannerType
import app.mainstatus.FineDustState
import app.mainstatus.MainStatus
import app.mainstatus.StatusType2
import messaging.MessageSubscriber
import app.notification.action.PopupActionFunction
import app.map.viewmodel.ObserverDispatcher
import app.base.ExpandType
import app.base.PollingStateHolder
import app.settings.AppSettings
import app.startup.AppBootstrap
import app.startup2.DeferredTask
import app.viewmodel6.ZalvoNoRecordViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.VehicleViewModel
import app.viewmodel6.VehicleViewModel2
import java.util.concurrent.TimeUnit

class MainStatusFragment : UxMainStatusFragment() {

    /**
     * Assigned in onViewCreated; being lateinit, reading it from a method that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicleViewModel: VehicleViewModel2
    /**
     * Source of observeLatest for loadVehicleStatus, so that method needs onViewCreated to have
     * run first.
     */
    lateinit var vehicleStatusViewModel: VehicleViewModel
    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel

    /**
     * Set in onCreate and read by onResume, showVehicleStatus, the click handlers and
     * requestLocationPermission.
     */
    lateinit var appSetting: AppSettings
    var lastStatus: String = ""
    /**
     * Holds "9" only until onCreate replaces it with the stored "vehicle_body_type" string, or ""
     * when none is stored; getBodyTypePath maps both "9" and "" to "sedan".
     */
    var vehicleBodyType = "9"
    lateinit var imageBindingFactory: SvmImageCache

    /**
     * While true, updateStatusFlags posts null to animationLive instead of an AnimationStatus.
     */
    var statusDialogShown = false

    /**
     * Dismissed together with currentRetryDialog before showLocationDialog stores a new dialog, so
     * at most one stays on screen from that path.
     */
    var previousRetryDialog: androidx.appcompat.app.AlertDialog? = null

    var currentRetryDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Copied from AppBootstrap.messageDispatcher in onViewCreated; onResume and onPause check it
     * for null because that copy can be null.
     */
    var messageWorker: com.google.firebase.messaging.n_2? = null
    /**
     * Disposed in onPause, but only when messageWorker is non-null.
     */
    var locationDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Gates both showLocationDialog and the worker step in onResume; nothing happens in either
     * place while it is false.
     */
    var isLocationDialogShown = false
    /**
     * Keeps the one live polling subscription, so startPolling can dispose the previous timer
     * before starting another and onDestroyView can stop it.
     */
    var periodicDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Taken once when the fragment is built; onDestroy clears ConnectionManager.instance, but this
     * field keeps pointing at the object read here.
     */
    val networkStateProvider: ConnectionManager = ConnectionManager.getInstance()

    /**
     * Registered on DateHolder.lastUpdatedRef in onViewCreated and removed in onDestroyView; the
     * two calls must stay paired.
     */
    val dateFormatChangeObserver = ObserverDispatcher(14, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting as AppSettings

        // The same settings object is read again here to reach its SharedPreferences backing.
        // getString returns the stored value or the "" default.
        vehicleBodyType = ((AppUtils.getAppComponent(requireContext()).appSetting as AppSettings).backing as SharedPreferences)
            .getString("vehicle_body_type", "")!!
        imageBindingFactory = SvmImageCache.create(com.bumptech.glide.d_2.t(this))
    }

    /**
     * Maps the raw drive mode to the view-model's code. For example, null or 0 gives 2; 1, 2, 3 or
     * 4 give 3; and anything else, such as 7 or -1, gives 1.
     */
    fun updateDriveMode(driveMode: Int?) {
        val mode = when (driveMode) {
            null, 0 -> 2
            in 1..4 -> 3
            else -> 1
        }
        viewModel.driveMode.j(mode)
    }

    fun showLocationDialog() {
        // Does nothing unless isLocationDialogShown is set.
        if (isLocationDialogShown) {
            // Both old dialogs are dismissed before the new one is created, so a stale one is not
            // left under it.
            currentRetryDialog?.dismiss()
            previousRetryDialog?.dismiss()
            currentRetryDialog = android.support.v4.media.session.h_2.H(
                this,
                MainStatusCallback2(this, 1)
            )
        }
    }

    // Refreshes every minute; skipped while the vehicle status screen is already polling.
    fun startPolling(initialDelayMinutes: Long) {
        // If the vehicle-status screen is already polling, this returns before touching
        // periodicDisposable, so any earlier timer here keeps running.
        if (PollingStateHolder.isPolling() &&
            PollingStateHolder.getExpandType() == ExpandType.VehicleStatus) {
            return
        }
        // Disposing first means a second call does not leave two timers firing.
        periodicDisposable?.dispose()

        // interval emits its first tick after initialDelayMinutes and then one tick a minute. For
        // example, 1 gives ticks at about 1, 2, 3 minutes; 0 gives a tick at once. takeWhile ends
        // the stream when its predicate fails.
        val pollingObservable = Ba.AppObservable.interval(initialDelayMinutes, 1L, TimeUnit.MINUTES).takeWhile(
            FunctionWrapper(MainStatusCallback2(this, 5), 25)
        ).subscribeOn(ab.BackgroundSchedulers.c)
            .observeOn(Ca.MainLooperSchedulers.a())

        // The subscription is kept twice: in compositeDisposable for the fragment-wide teardown,
        // and in periodicDisposable for a targeted stop.
        val disposable = pollingObservable.subscribe(
            FunctionConsumer(MainStatusCallback2(this, 6), 23),
            ErrorCallback(29)
        )
        compositeDisposable.a(disposable)
        periodicDisposable = disposable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.bumptech.glide.e_2.p(this, ProfileViewModel::class.java)

        // vehicleViewModel and vehicleStatusViewModel are used later, so these assignments must
        // stay before the subscriptions below.
        vehicleViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel2::class.java) as VehicleViewModel2

        vehicleStatusViewModel = com.bumptech.glide.e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel

        com.bumptech.glide.e_2.p(this, ReservationViewModel::class.java)

        zalvoNoViewModel = com.bumptech.glide.e_2.p(this, ZalvoNoRecordViewModel::class.java) as ZalvoNoRecordViewModel

        // The active-vehicle stream is handled by MainStatusCallback code 11. Its subscription
        // joins compositeDisposable.
        vehicleViewModel.getActiveVehicleOnLive()
            .h(Ca.MainLooperSchedulers.a())
            .j(
                FunctionConsumer(MainStatusCallback(this, 11), 21),
                ErrorCallback(28)
            )
            .also { compositeDisposable.a(it) }

        // Paired with the removal in onDestroyView.
        DateHolder.lastUpdatedRef.f(dateFormatChangeObserver)

        android.support.v4.media.session.h_2.n(resources.configuration)

        // AppBootstrap.initialize runs only when no dispatcher exists, which is also the case
        // after onDestroy has nulled it.
        if (AppBootstrap.messageDispatcher == null) {
            AppBootstrap.initialize()
        }
        messageWorker = AppBootstrap.messageDispatcher

        DeviceIdHelper.getInstance().initDeviceId(requireContext())

        // All three connection streams are observed on Ca.MainLooperSchedulers.a() and added to
        // compositeDisposable, so they end with the fragment's disposables.
        networkStateProvider.isBusy
            .subscribeOn(Ca.MainLooperSchedulers.a())
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(
                FunctionConsumer(MainStatusCallback(this, 12), 24),
                ErrorLogCallback(0)
            )
            .also { compositeDisposable.a(it) }

        networkStateProvider.stateSubject
            .subscribeOn(Ca.MainLooperSchedulers.a())
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(
                FunctionConsumer(MainStatusCallback(this, 13), 25),
                ErrorLogCallback(1)
            )
            .also { compositeDisposable.a(it) }

        networkStateProvider.errorSubject
            .subscribeOn(Ca.MainLooperSchedulers.a())
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(
                FunctionConsumer(MainStatusCallback(this, 14), 13),
                ErrorCallback(26)
            )
            .also { compositeDisposable.a(it) }
    }

    /**
     * On each resume, the base class runs first, and then one of four branches picks how the
     * status is refreshed.
     */
    override fun onResume() {
        super.onResume()

        if (FeatureFlags.usesStatusPolling) {
            // When showShockAnimation is already true, polling starts with no delay. When it is
            // false, the first tick waits one minute, the flag is set to true, and the flags are
            // pushed at once through updateStatusFlags.
            if (ClimateRequestFactory.showShockAnimation) {
                startPolling(0L)
            } else {
                startPolling(1L)
                ClimateRequestFactory.showShockAnimation = true
                updateStatusFlags(this)
            }
        } else {
            // Without polling, a true flag triggers one forced loadVehicleStatus. A false flag
            // only sets it to true and pushes the current flags, with no load.
            if (ClimateRequestFactory.showShockAnimation) {
                loadVehicleStatus(true)
            } else {
                ClimateRequestFactory.showShockAnimation = true
                updateStatusFlags(this)
            }
        }

        // Refreshed on every resume, so a change to the air-purifier setting shows when the user
        // comes back to the tab.
        viewModel.airPurifierLive.j(appSetting.isAirPurifierAvailable)

        if (isLocationDialogShown) {
            val worker = messageWorker
            val onResponse = SettingsBinding(this, 7)
            // Q is called and SettingsBinding code 7 is invoked only when a worker exists; with no
            // worker, neither step runs.
            if (worker != null) {
                worker.Q()
                onResponse.invoke()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val worker = messageWorker
        val disposable = locationDisposable
        if (worker != null) {
            // R is called on the worker, and locationDisposable is disposed only inside this
            // non-null check.
            worker.R()
            disposable?.dispose()
        }
    }

    /**
     * Runs its own cleanup before super.onDestroyView, while the view-model and observer are still
     * reachable.
     */
    override fun onDestroyView() {
        // All three banner flags are set back to true when the view goes away. handleStatus
        // clears them one by one.
        EvreZaSdkUtils.isNetworkLost = true
        EvreZaSdkUtils.isLoadingTimeout = true
        EvreZaSdkUtils.isApiError = true
        // Also resets showShockAnimation, so the next onResume takes the branch for a flag that is
        // already true.
        ClimateRequestFactory.showShockAnimation = true

        periodicDisposable?.dispose()
        // Unregisters the observer added in onViewCreated. Without this, DateHolder would keep a
        // reference to this fragment.
        DateHolder.lastUpdatedRef.i(dateFormatChangeObserver)

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reads the singleton again rather than using networkStateProvider.
        val manager = ConnectionManager.getInstance()

        // Sends false on isBusy before teardown, so any remaining isBusy subscriber gets false.
        manager.isBusy.onNext(false)

        manager.pingSubscription?.dispose()
        manager.pingSubscription = null

        // The worker is marked stopped, and its listener and both queues are cleared, so queued
        // messages are dropped.
        val worker = manager.worker
        if (worker != null) {
            worker.isStopped = true
            worker.listener = null
            worker.messageStack.clear()
            worker.pendingMessages.clear()
        }

        manager.stopChecking()
        // activeTransports is reset to 0, the tethering address is cleared and the static instance
        // is set to null, after the steps above have stopped the manager.
        manager.activeTransports = 0

        manager.tetheringAddress = null
        ConnectionManager.instance = null

        val dispatcher = AppBootstrap.messageDispatcher
        if (dispatcher != null) {
            dispatcher.R()
            // A null map skips the listener loop, but the subject below is still completed.
            val listeners = dispatcher.f as MutableMap<*, *>?
            // Removes each subscriber's listener, then clears the map.
            if (listeners != null) {
                for (key in listeners.keys) {
                    (listeners[key] as MessageSubscriber).setListener(null)
                }
                // The map is cleared only after the loop. Removing entries while iterating its
                // keys would throw ConcurrentModificationException.
                listeners.clear()
            }
            (dispatcher.g_2 as io.reactivex.rxjava3.subjects.Subject<*>).onComplete()
        }
        // Setting this to null makes the next onViewCreated call AppBootstrap.initialize again.
        AppBootstrap.messageDispatcher = null
    }

    /**
     * Each call adds a new subscription to compositeDisposable and does not replace an earlier
     * one. forceRefresh travels into PopupActionFunction, and DeferredTask code 2 handles errors.
     */
    fun loadVehicleStatus(forceRefresh: Boolean) {
        val latestStatus = vehicleStatusViewModel.observeLatest().i(Ca.MainLooperSchedulers.a())
        val source = Ka.c_2(4, latestStatus)
        val onError = DeferredTask(2)
        val onStatus = PopupActionFunction(forceRefresh, this, 4)
        val observer = source.j(FunctionConsumer(onStatus, 14), onError)
        compositeDisposable.a(observer)
    }

    /**
     * The two tables differ only for "4": with excludesMpvBodyType set it gives "sedan", otherwise
     * "mpv". Any unlisted value, such as "", "9" or "5", gives "sedan".
     */
    override fun getBodyTypePath(): String {
        val bodyTypeFlag = FeatureFlags.bodyTypeFlag
        return if (FeatureFlags.excludesMpvBodyType) {
            when (vehicleBodyType) {
                "1" -> "hnw"
                "2" -> "small_suv"
                "3" -> "suv"
                else -> "sedan"
            }
        } else {
            when (vehicleBodyType) {
                "1" -> "hnw"
                "2" -> "small_suv"
                "3" -> "suv"
                "4" -> "mpv"
                else -> "sedan"
            }
        }
    }

    /**
     * Differs from loadData only in the MainStatusCallback code, 20 here and 22 there.
     */
    override fun showEmptyState() {
        android.support.v4.media.session.h_2.H(
            this,
            MainStatusCallback(this, 20)
        )
    }

    override fun loadData() {
        android.support.v4.media.session.h_2.H(
            this,
            MainStatusCallback(this, 22)
        )
    }

    /**
     * Starts ZalvoNoEventActivity with no extras. requireActivity throws IllegalStateException if
     * the fragment is not attached.
     */
    override fun showLoading() {
        val noParams = arrayOf<Pair<String, Any?>>()
        CommonUtils.startActivityWithParams(
            requireActivity(),
            ZalvoNoEventActivity::class.java,
            noParams
        )
    }

    /**
     * Starts ZalvoNoSavedVideoActivity with no extras.
     */
    override fun hideLoading() {
        val noParams = arrayOf<Pair<String, Any?>>()
        CommonUtils.startActivityWithParams(
            requireActivity(),
            ZalvoNoSavedVideoActivity::class.java,
            noParams
        )
    }

    override fun isAnimationRunning(): Boolean {
        val animationState = FlagStore.animationState
        return animationState != null || animationState == true
    }

    /**
     * Only the Hvac and Etc types open MainStatusDetailActivity, which are the two rows posted by
     * showVehicleStatus. Any other type is ignored.
     */
    override fun bindDrivingMode(statusType: StatusType2) {
        if (statusType == StatusType2.Hvac || statusType == StatusType2.Etc) {
            // The detail screen receives the status type under "EXTRA_STR_STATUS_TYPE".
            val args = arrayOf(Pair("EXTRA_STR_STATUS_TYPE", statusType))
            CommonUtils.startActivityWithParams(
                requireActivity(),
                MainStatusDetailActivity::class.java,
                args
            )
        }
    }

    override fun onHoodClicked() {
        // Opens SVMMainActivity with fragmentType set to StorageType.STORAGE.
        val args = arrayOf(Pair("fragmentType", StorageType.STORAGE))
        CommonUtils.startActivityWithParams(
            requireActivity(),
            SVMMainActivity::class.java,
            args
        )
    }

    override fun onTrunkClicked() {
        // Passes the remote-service setting, SettingsBinding code 8 and NoOpAction to c_2.i;
        // refreshData makes the same call with code 2.
        com.bumptech.glide.c_2.i(this, appSetting.isRemoteServiceEnabled, SettingsBinding(this, 8), NoOpAction)
    }

    /**
     * Opens MainStatusWarnActivity with no extras.
     */
    override fun showFeatureCards() {
        val noParams = arrayOf<Pair<String, Any?>>()
        CommonUtils.startActivityWithParams(
            requireActivity(),
            MainStatusWarnActivity::class.java,
            noParams
        )
    }

    /**
     * Same call shape as onTrunkClicked, but the gate is the stored "vehicle_info_service"
     * preference, which is true when unset, and the SettingsBinding code is 6.
     */
    override fun hideFeatureCards() {
        com.bumptech.glide.c_2.i(
            this,
            (appSetting.backing as SharedPreferences).getBoolean("vehicle_info_service", true),
            SettingsBinding(this, 6),
            NoOpAction
        )
    }

    override fun onDoorsClicked() {
        // Uses activity?.let rather than requireActivity, so a detached fragment does nothing here
        // instead of throwing.
        activity?.let {
            RemoteCommandController.getInstance().startPollingDefault(
                it,
                ExpandType.PioAvntAirPurifier
            )
        }
    }

    /**
     * Opens EmergencyRemoteControlActivity with no extras.
     */
    override fun updateWeather() {
        val noParams = arrayOf<Pair<String, Any?>>()
        CommonUtils.startActivityWithParams(
            requireActivity(),
            EmergencyRemoteControlActivity::class.java,
            noParams
        )
    }

    /**
     * Opens ServiceListActivity with no extras.
     */
    override fun refreshCarStatus() {
        val noParams = arrayOf<Pair<String, Any?>>()
        CommonUtils.startActivityWithParams(
            requireActivity(),
            ServiceListActivity::class.java,
            noParams
        )
    }

    // Nothing to show before the first status is made (the car picture's states are still unknown).
    // The status rows are the detail page's two groups as the status has them now; the banner its warnings.
    override fun showVehicleStatus() {
        // A null connectedState skips everything, including updateStatusFlags.
        if (FlagStore.connectedState != null) {
            updateStatusFlags(this)
            viewModel.featureList.j(listOf(
                MainStatus(StatusType2.Hvac, util.AppUtils.buildHvacSettings(appSetting, true)),
                MainStatus(StatusType2.Etc, util.AppUtils.buildPrimarySettings(appSetting))
            ))
            val banner = StatusBannerHelper.createBannerState(appSetting, false, false)
            // The banner is replaced only when StatusBannerHelper reports a difference, so an
            // unchanged banner is not posted again.
            if (StatusBannerHelper.isNotEqualsBanner(viewModel.bannerStatus.value, banner)) {
                viewModel.bannerStatus.j(banner)
            }
        }
    }

    override fun refreshData() {
        com.bumptech.glide.c_2.i(this, appSetting.isRemoteServiceEnabled, SettingsBinding(this, 2), NoOpAction)
    }

    // Clears the show flag of the dismissed banner; any other banner clears all three.
    override fun handleStatus(bannerType: BannerType?) {
        // Logged before the flags change, including null bannerType values.
        BaseBinding22.logDebug("onBannerDismiss() bannerType = $bannerType")

        // A null bannerType falls into the else branch, so it clears all three flags.
        // onDestroyView sets them back to true.
        when (bannerType) {
            BannerType.LoadingTimeout -> EvreZaSdkUtils.isLoadingTimeout = false
            BannerType.NetworkLost -> EvreZaSdkUtils.isNetworkLost = false
            BannerType.ApiError -> EvreZaSdkUtils.isApiError = false

            else -> {
                EvreZaSdkUtils.isLoadingTimeout = false
                EvreZaSdkUtils.isNetworkLost = false
                EvreZaSdkUtils.isApiError = false
            }
        }
    }

    /**
     * status picks the text and image, and percent independently picks the value colour. For
     * example, status 2 with percent 6 uses the second text and image and the percent-6 colour.
     */
    fun buildFineDustState(percent: Int, status: Int): FineDustState {
        val desc: String
        val imgRes: Int
        // Only statuses 1, 2 and 3 have their own entries; 0, 4, negative values and others all
        // share the fallback text and image.
        when (status) {
            1 -> {
                desc = getString(2131888530)
                imgRes = 2131231528
            }
            2 -> {
                desc = getString(2131888527)
                imgRes = 2131231529
            }
            3 -> {
                desc = getString(2131888529)
                imgRes = 2131231530
            }
            else -> {
                desc = getString(2131888531)
                imgRes = 2131231531
            }
        }
        // percent 0 and 1 share a colour. Any value above 6 or below 0 takes the last colour.
        val valueColorRes = when (percent) {
            0, 1 -> 2131099855
            2 -> 2131099854
            3 -> 2131099857
            4 -> 2131099858
            5 -> 2131099859
            6 -> 2131099860
            else -> 2131099856
        }
        return FineDustState(desc, valueColorRes, imgRes)
    }

    /**
     * Same text and image per status as buildFineDustState, with the colour tied to the status.
     * Statuses 1, 2, 3 and any other value take the colours that buildFineDustState gives for
     * percent 2, 3, 4 and 5.
     */
    fun buildFineDustStateSimple(status: Int): FineDustState {
        val desc: String; val colorRes: Int; val imgRes: Int
        when (status) {
            1 -> {
                desc = getString(2131888530)
                colorRes = 2131099854; imgRes = 2131231528
            }
            2 -> {
                desc = getString(2131888527)
                colorRes = 2131099857; imgRes = 2131231529
            }
            3 -> {
                desc = getString(2131888529)
                colorRes = 2131099858; imgRes = 2131231530
            }
            else -> {
                desc = getString(2131888531)
                colorRes = 2131099859; imgRes = 2131231531
            }
        }
        return FineDustState(desc, colorRes, imgRes)
    }

    /** The status tab's view-model (fine dust, loading, level, error and selection live data). */
    fun statusViewModel(): app.mainstatus.MainStatusViewModel = viewModel

    /** The SVM helper the fine-dust steps map through: the SVM image cache built in onCreate. */
    val svmHelper: SvmImageCache
        get() = imageBindingFactory

    /** The remote message service: the message worker taken from AppBootstrap in onViewCreated. */
    val remoteService: com.google.firebase.messaging.n_2?
        get() = messageWorker

    /** The remote service's state subscription, disposed with the worker in onPause. */
    var subscription: io.reactivex.rxjava3.disposables.Disposable?
        get() = locationDisposable
        set(value) { locationDisposable = value }

    /** Whether a remote drive-video recording is pending; onResume resumes the worker while it is set. */
    var recordingActive: Boolean
        get() = isLocationDialogShown
        set(value) { isLocationDialogShown = value }

    /** The connection manager that checks the remote link and reacts to network changes. */
    val zalvoNoConnectionManager: ConnectionManager
        get() = networkStateProvider

    /** The dialog showLocationDialog keeps in front; dismissed when the link stops or a result comes. */
    var warningDialog: androidx.appcompat.app.AlertDialog?
        get() = currentRetryDialog
        set(value) { currentRetryDialog = value }

    /** The error dialog shown when the link stops; dismissed on success. */
    var errorDialog: androidx.appcompat.app.AlertDialog?
        get() = previousRetryDialog
        set(value) { previousRetryDialog = value }

    /** The active vehicle's type, set before each vehicle update. */
    var vehicleType: String? = null

    /** The status polling subscription (see startPolling). */
    val pollingDisposable: io.reactivex.rxjava3.disposables.Disposable?
        get() = periodicDisposable

    /** Reloads the status by polling, the first tick after [initialDelayMinutes]. */
    fun loadPollution(initialDelayMinutes: Long) = startPolling(initialDelayMinutes)

    /** Reloads the vehicle status from the server. */
    fun refreshVehicle() = loadVehicleStatus(true)

    /** Whether the remote popup flow is active (same flag as recordingActive). */
    var popupShowing: Boolean
        get() = isLocationDialogShown
        set(value) { isLocationDialogShown = value }

    /** The remote service's state subscription (same as subscription). */
    val disposable: io.reactivex.rxjava3.disposables.Disposable?
        get() = locationDisposable

    /** The remote message worker (same as remoteService). */
    val pollingHandle: com.google.firebase.messaging.n_2?
        get() = messageWorker

    /** Each polling tick reloads the vehicle status, [forceRefresh] passed on to loadVehicleStatus. */
    fun setLoading(forceRefresh: Boolean) = loadVehicleStatus(forceRefresh)

    /** Marks that a fine-dust step value is shown (level 1; 2 is no data, 3 a numeric value). */
    fun applyValue(step: Int) {
        statusViewModel().levelLive.j(1)
    }

    /** The fine-dust state of a step with the server's colour index. */
    fun combineLevel(colorIndex: Int, step: Int): FineDustState = buildFineDustState(colorIndex, step)

    /** The fine-dust state of a step alone (colour by step). */
    fun singleLevel(step: Int): FineDustState = buildFineDustStateSimple(step)

    /**
     * The companion functions take the fragment as an argument, so they read its appSetting,
     * viewModel and statusDialogShown from outside.
     */
    companion object {

        fun requestLocationPermission(fragment: MainStatusFragment) {
            // With locationMsgWithAppName, the rationale is one string formatted with a second
            // string as its argument; otherwise it is a single string.
            val rationale = if (FeatureFlags.locationMsgWithAppName) {
                String.format(
                    fragment.requireContext().getString(2131888621),
                    fragment.requireContext().getString(2131887745)
                )
            } else {
                fragment.requireContext().getString(2131888620)
            }
            // surroundViewSupportType 2 requests Location with StatusNavigationAction code 0, and
            // 1 uses code 1. Any other value requests nothing.
            when (fragment.appSetting.surroundViewSupportType) {
                2 -> {
                    AppHelper.requestPermissions(
                        fragment,
                        arrayOf(PermissionKind.Location),
                        StatusNavigationAction(0, fragment, rationale)
                    )
                }
                1 -> {
                    AppHelper.requestPermissions(
                        fragment,
                        arrayOf(PermissionKind.Location),
                        StatusNavigationAction(1, fragment, rationale)
                    )
                }
            }
        }

        // Called from onResume when showShockAnimation was false and from showVehicleStatus each
        // time connectedState is non-null.
        fun updateStatusFlags(fragment: MainStatusFragment) {
            // While statusDialogShown is true, null is posted instead of a status. Nullable flags
            // count as false here: statusRefreshState and animationState need to be exactly true,
            // and a null door flag or abnormalState becomes false.
            fragment.viewModel.animationLive.j(
                if (!fragment.statusDialogShown) {
                    AnimationStatus(
                        FlagStore.connectedState ?: false,
                        FlagStore.lockedState ?: false,
                        FlagStore.pairedState ?: false,
                        FlagStore.mutedState ?: false,
                        FlagStore.statusRefreshState == true,
                        FlagStore.animationState == true,
                        FlagStore.abnormalState ?: false
                    )
                } else {
                    null
                }
            )
        }

        /**
         * Bounds are inclusive: 0..500 when flagged, otherwise 1..1000. For example, [0, 300, 700]
         * gives [0, 300] when flagged and [300, 700] when not. A null list returns null. The
         * filtered list is then passed with 20 to nb.ListHelpers.q0.
         */
        fun filterValidIndexes(list: List<Int>?, isFlagged: Boolean): List<Int>? {
            // For example, [0, 300, 700] with isFlagged false keeps [300, 700], because 0 is below
            // the minimum of 1.
            val min = if (isFlagged) 0 else 1
            val max = if (isFlagged) 500 else 1000
            // Only a null list skips q0. An empty list, or one with nothing in range, still passes
            // an empty list to q0.
            return list?.filter { it in min..max }?.let { filtered ->
                nb.ListHelpers.q0(filtered, 20)
            }
        }

        /** The valid fine-dust levels of [list] (the name the status callbacks use for filterValidIndexes). */
        fun levelsOf(list: List<Int>?, isFlagged: Boolean): List<Int>? = filterValidIndexes(list, isFlagged)

        /** Proceeds to the surround-view request after the status check (or when it can't load): [requestLocationPermission]. */
        fun onLoadFailure(fragment: MainStatusFragment) = requestLocationPermission(fragment)
    }

}

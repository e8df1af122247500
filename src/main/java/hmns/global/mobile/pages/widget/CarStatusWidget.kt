/*
 * Runs a home-screen car status widget: it turns broadcast actions into state changes, and feeds
 * its base widget class the status, flags and tap targets it draws. Each broadcast builds a fresh
 * WidgetSetupController before the base class handles it. A refresh broadcast starts a biometric
 * check through that controller; a failure comes back to this same receiver as
 * ACTION_WIDGET_ERROR, which stores the message and redraws. The errorMessage and refreshing
 * fields belong to the receiver instance, while pendingRefresh sits in the companion object, so a
 * cancel can dispose subscriptions that a different instance started.
 */
package hmns.global.mobile.pages.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import app.widget.viewmodel.CarStatus
import app.widget.setup.WidgetSetupController
import disposables.DisposableSet
import app.dispatch.ServiceBundle
import app.charge.ChargeState
import helper.RefreshTimestamps
import hmns.global.mobile.R
import hmns.global.mobile.api.ApiStore
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.server.model.base.Distance
import hmns.global.ui.pages.widget.UxCarStatusWidget
import app.locale.LocaleManager
import log.ErrorLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import schedulers.IoScheduler
import app.settings.AppSettings
import app.text.DateTimeFormats
import util.AppUtils
import app.viewmodel6.DeviceViewModel
import app.viewmodel6.VehicleViewModel2

class CarStatusWidget : UxCarStatusWidget() {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Shared by every instance, so a later cancel broadcast can dispose the subscriptions of a
         * refresh that another receiver instance started.
         */
        private var pendingRefresh: DisposableSet? = null
    }

    var statusPresenter: WidgetSetupController? = null
    var refreshing: Boolean = false
    /**
     * Shown through getPlateNumber. It is set by ACTION_WIDGET_ERROR, and cleared by
     * ACTION_WIDGET_CLEAR_ERROR or by starting a refresh.
     */
    var errorMessage: String? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The controller is created and initialized before super.onReceive, so overrides that read
        // statusPresenter while the base class handles the broadcast find a live controller
        // instead of null.
        statusPresenter = WidgetSetupController()
        statusPresenter?.initialize(context)
        super.onReceive(context, intent)
        val action: String? = intent.action
        ErrorLogger.logError(action)
        if (action != null) {
            when (action) {

                "ACTION_WIDGET_REFRESH_CAR_STATUS" -> setRefreshing(context, true)
                "ACTION_WIDGET_REFRESH_CANCEL_CAR_STATUS" -> setRefreshing(context, false)

                "ACTION_WIDGET_IGNORE_BACKGROUND_DATA_RESTRICTIONS" ->
                    checkIgnoreBackgroundDataRestrictions(context)

                "ACTION_WIDGET_IGNORE_BATTERY_OPTIMIZATION" ->
                    checkIgnoreBatteryOptimization(context)

                "ACTION_WIDGET_ERROR" -> {
                    // The message comes from the intent extra, so it can be null. Redrawing then
                    // shows no error text, just as a clear does.
                    errorMessage = intent.getStringExtra("error")
                    refreshWidgets(context)
                }
                "ACTION_WIDGET_CLEAR_ERROR" -> {
                    errorMessage = null
                    refreshWidgets(context)
                }
                "android.appwidget.action.APPWIDGET_DELETED" -> {
                    // Only the controller's subscriptions are released here; the shared
                    // pendingRefresh is left untouched.
                    destroyWidget()
                }
            }
        }
    }

    private fun checkIgnoreBackgroundDataRestrictions(context: Context) {
        // Opens the per-package data-restriction screen only when the system reports background
        // data as restricted for this app on Android N or later. In every other case it falls
        // through to deleteWidget.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isOffline(context)) {
            val intent = Intent()
            // Needed because the context here is a receiver context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        } else {
            deleteWidget(context)
        }
    }

    private fun checkIgnoreBatteryOptimization(context: Context) {
        // The battery-optimization list opens only on Android M or later, when power save mode is
        // on and the app is not exempt. Otherwise deleteWidget runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLocked(context) && !isRegistered(
                context
            )
        ) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            context.startActivity(intent)
        } else {
            deleteWidget(context)
        }
    }

    private fun deleteWidget(context: Context) {
        // Passes the context to two helpers in order.
        com.bumptech.glide.c_2.q0(context)
        com.bumptech.glide.c_2.s0(context)
    }

    private fun destroyWidget() {
        statusPresenter?.let { presenter ->
            presenter.isLoading = false
            presenter.compositeDisposable.dispose()
            // The old sets are disposed and replaced by empty ones, so the controller object is
            // left holding no live subscriptions.
            presenter.compositeDisposable = DisposableSet(0)
            presenter.statusDisposable = DisposableSet(0)
        }
        statusPresenter = null
    }

    fun setRefreshing(context: Context, refresh: Boolean) {
        // isExpanded reads this flag, so the redraw below already shows the refreshing state.
        refreshing = refresh
        if (refresh) {
            // Clearing the error before the redraw keeps an old failure message from showing
            // beside the new refresh.
            errorMessage = null
            refreshWidgets(context)
            statusPresenter?.let { presenter ->
                // Seconds since the last refresh; a refresh that never happened counts as long enough ago
                val lastRefreshTime = RefreshTimestamps.lastRefreshTime
                // Worked values: a stored 0 becomes 4, which passes the 3-second gate. A refresh
                // 2,500 ms ago gives 2,500 / 1000 = 2 and is refused. One 3,200 ms ago gives 3 and
                // is allowed.
                val elapsedSeconds =
                    if (lastRefreshTime == 0L) 4L
                    else (System.currentTimeMillis() - lastRefreshTime) / 1000
                // A refresh already in flight, or one started too soon, takes the else branch and
                // broadcasts an error message instead of starting a second check.
                if (!presenter.isLoading && elapsedSeconds >= 3) {
                    presenter.isLoading = true
                    // The result is handled on the main thread. On error the loading flag is reset
                    // first, so a later refresh is not blocked by a stale flag.
                    val disposable = presenter.biometricViewModel.verifyBiometric()
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe({ result -> presenter.handleBiometricResult(result) }, { error ->
                            presenter.isLoading = false
                            val errorIntent = Intent(presenter.context, CarStatusWidget::class.java)
                            errorIntent.action = "ACTION_WIDGET_ERROR"
                            errorIntent.putExtra("error", error.localizedMessage)
                            presenter.context.sendBroadcast(errorIntent)
                        })
                    presenter.compositeDisposable.add(disposable)
                    // Publishing the controller's set lets a cancel from any instance dispose this
                    // subscription.
                    pendingRefresh = presenter.compositeDisposable
                } else {
                    val intent = Intent(presenter.context, CarStatusWidget::class.java)
                    intent.action = "ACTION_WIDGET_ERROR"
                    // The message text comes from a string resource and is delivered through the
                    // same ACTION_WIDGET_ERROR path as a failed check.
                    intent.putExtra("error", presenter.context.getString(2131889022))
                    presenter.context.sendBroadcast(intent)
                }
            }
        } else {
            refreshWidgets(context)
            // The shared set is disposed before this instance's own, which covers a refresh begun
            // by another receiver instance.
            pendingRefresh?.dispose()
            pendingRefresh = null
            statusPresenter?.let { presenter ->
                presenter.isLoading = false
                presenter.compositeDisposable.dispose()
                presenter.compositeDisposable = DisposableSet(0)
            }
        }
    }

    override fun getLocalizedContext(context: Context): Context {
        // Throws if the stored language is null, because of the non-null assertion.
        return LocaleManager.instance.wrapContext(context, ServiceBundle.getInstance(context.applicationContext as MyApplication).settings.language!!)
    }

    override fun getStyleKey(context: Context): String {
        return (ServiceBundle.getInstance(context.applicationContext as MyApplication).settings.preferences as SharedPreferences)
            .getString("vehicle_body_type", "")!!
    }

    override fun getWidgetAlpha(context: Context): Int {
        return (ServiceBundle.getInstance(context.applicationContext as MyApplication).settings.preferences as SharedPreferences)
            .getInt("carStatusWidgetAlpha", 80)
    }

    override fun getPlateNumber(): String? {
        // The plate area shows the current error text, or nothing when errorMessage is null.
        return errorMessage
    }

    override fun getPlateIntent(context: Context): PendingIntent? {
        val intent = Intent(context, CarStatusWidget::class.java)
        intent.action = "ACTION_WIDGET_CLEAR_ERROR"
        // Each PendingIntent in this class uses its own request code, so updating one with
        // FLAG_UPDATE_CURRENT does not replace another. FLAG_IMMUTABLE is added only from Android
        // M onward.
        return PendingIntent.getBroadcast(context,
            201, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun isExpanded(): Boolean {
        // The expanded layout is tied to the refreshing flag that setRefreshing sets and clears.
        return refreshing
    }

    override fun getCarStatus(context: Context): CarStatus? {
        // Blocks the calling thread until the latest stored status has been loaded and mapped. A
        // null controller gives a null status.
        val data = statusPresenter?.let { presenter ->
            val viewModel = presenter.vehicleStatusViewModel
            viewModel.vehicleStatusRepository.loadLatestStatus()
                .map { latest -> viewModel.toStatusEntity(latest) }
                .blockingGet()
        }
        val settings = ServiceBundle.getInstance(context.applicationContext as MyApplication).settings
        return data?.let {
            val status = CarStatus()
            val vehicleStatus = it.vehicleStatus
            status.engineOn = vehicleStatus.isEngine
            status.alviFenOn = vehicleStatus.isAlviFenOn
            status.charging = ChargeState.isCharging(ChargeState.getChargeUiType(vehicleStatus, settings))
            status.doorLocked = vehicleStatus.isDoorLock
            // Comparing with true maps a null field to false. The door checks below likewise count
            // only an explicit 1 as open.
            status.hoodOpen = vehicleStatus.hoodOpen == true
            status.trunkOpen = vehicleStatus.isTrunkOpen == true
            status.sunroofOpen = vehicleStatus.sunroofOpen == true
            // When the option was never saved it defaults to 3, so sunroofOptionOne is false.
            status.sunroofOptionOne = (settings.preferences as SharedPreferences).getInt("sunroof_option_type", 3) == 1
            status.doorFrontLeftOpen = vehicleStatus.doorOpen?.frontLeft == 1
            status.doorFrontRightOpen = vehicleStatus.doorOpen?.frontRight == 1
            status.doorBackLeftOpen = vehicleStatus.doorOpen?.backLeft == 1
            status.doorBackRightOpen = vehicleStatus.doorOpen?.backRight == 1
            // A timestamp of 0 means no update time, so the unknown label is shown instead of a
            // formatted date.
            status.updatedText =
                if (it.updated.time == 0L) context.getString(R.string.unknown)
                else DateTimeFormats.formatDateTime(it.updated)

            var distance: Distance? = null

            // drv_distance
            vehicleStatus.evStatus?.drvDistance?.let {
                // Only entries of type 2 count. If several have a total range, the last one in the
                // list wins.
                it.forEach { distanceItem ->
                    if (distanceItem.type == 2) {
                        distanceItem.rangeByFuel?.totalAvailableRange?.let { range ->
                            distance = range
                        }
                    }
                }
            }

            // dte
            val dte = vehicleStatus.dte
            // Both candidates are read up front; the vehicle type below chooses which one replaces
            // the EV value.
            val fcevModeRange = vehicleStatus.fcevStatus?.drvDistance?.rangeByFuel?.fcevModeRange

            // EV and PE keep the type-2 range found above, FV takes the fuel-cell range, and every
            // other type takes dte. For example, a vehicle typed neither EV, PE nor FV shows dte
            // even when a type-2 entry exists.
            when (settings.getVehicleType()) {
                "EV", "PE" -> {
                }
                "FV" -> distance = fcevModeRange
                else -> distance = dte
            }

            // distance
            if (settings.getVehicleType() == "EV" && distance != null && distance?.getUnit() == 0) {
                // For EV only, a distance whose unit is 0 is dropped, so no range text is shown.
                distance = null
            }
            distance?.let { distanceItem ->
                status.rangeText = AppUtils.createAirQualityItem(
                    context,
                    distanceItem.getValue(),
                    distanceItem.getUnit()
                )
            } ?: run {
                // Set explicitly so the status object carries a null range when no distance was
                // chosen.
                status.rangeText = null
            }

            status
        }
    }

    override fun isRegistered(context: Context): Boolean {
        // Below Android M there is no battery optimization to opt out of, so the app counts as
        // exempt.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isIgnoringBatteryOptimizations(context.packageName)
        } else true
    }

    /**
     * Builds a fresh view model on each call and blocks until the device status (whether
     * biometric sign-in is on) arrives.
     */
    override fun isDataLoaded(context: Context): Boolean =
        DeviceViewModel(context.applicationContext as MyApplication)
            .loadDeviceStatus().map { status -> status as Boolean }
            .blockingGet()

    override fun isSignedIn(context: Context): Boolean {
        // Delegates to a helper with the context.
        return com.bumptech.glide.d_2.f(context)
    }

    override fun isSetupDone(context: Context): Boolean {
        return com.bumptech.glide.d_2.h0(context)
    }

    override fun isPermissionGranted(context: Context): Boolean {
        val vehicleType: String? = ServiceBundle.getInstance(context.applicationContext as MyApplication).settings.getVehicleType()
        return vehicleType.isNullOrEmpty()
    }

    override fun isCompactLayout(context: Context): Boolean {
        // Only the EV vehicle type selects the compact layout.
        return ServiceBundle.getInstance(context.applicationContext as MyApplication).settings.getVehicleType() == "EV"
    }

    override fun isVehicleBound(context: Context): Boolean {
        val serviceBundle = ServiceBundle.getInstance(context.applicationContext as MyApplication)
        (serviceBundle.apiStore as RealApiStore).getAccountApi()
        val apiStore: ApiStore = serviceBundle.apiStore as RealApiStore
        apiStore.getProfileApi()
        apiStore.getControlApi()
        apiStore.getJamApi()
        val database = serviceBundle.database as AppDatabase
        val tokenDao = database.tokenDao()
        database.profileDao()
        database.controlDao()
        database.jamDao()
        apiStore.getVehicleApi()
        apiStore.getControlUseTokenApi()
        apiStore.getINControlApi()
        database.vehicleDao()
        database.controlTokenDao()
        database.controlDao()
        database.inControlDao()
        // The token query is subscribed on the IO scheduler, but blockingGet still holds the
        // calling thread until it finishes. Any non-null token counts as bound.
        return tokenDao.loadAccessToken()
            .subscribeOn(IoScheduler.IoScheduler)
            .blockingGet() != null
    }

    override fun isLocked(context: Context): Boolean {
        // Reports whether the system's power save mode is on.
        return (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode
    }

    override fun isOffline(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // True only when background data is fully restricted for this app. Below Android N the
            // check is skipped and false is returned.
            return connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        }
        return false
    }

    override fun isServiceReady(context: Context): Boolean {
        val vm =
            VehicleViewModel2(context.applicationContext as MyApplication)
        var result = false
        try {
            // Blocks until the account sync returns. An empty vehicle id, or any exception from
            // the sync, leaves the result false.
            val vehicleId = vm.syncAccountInfo().blockingGet().vehicleId
            result = vehicleId.isNotEmpty()
        } catch (e: Exception) {
        }
        return result
    }

    override fun isRemoteEnabled(context: Context): Boolean {
        val settings: AppSettings =
            ServiceBundle.getInstance(context.applicationContext as MyApplication).settings
        return settings.isRemoteServiceEnabled
    }

    override fun getAuthIntent(context: Context): PendingIntent? {
        val intent = Intent(context, CarStatusWidget::class.java)
        // Tapping routes back through onReceive to the battery-optimization check.
        intent.action = "ACTION_WIDGET_IGNORE_BATTERY_OPTIMIZATION"
        return PendingIntent.getBroadcast(
            context,
            102, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getOfflineIntent(context: Context): PendingIntent? {
        val intent = Intent(context, CarStatusWidget::class.java)
        // Tapping routes back through onReceive to the background-data check.
        intent.action = "ACTION_WIDGET_IGNORE_BACKGROUND_DATA_RESTRICTIONS"
        return PendingIntent.getBroadcast(
            context,
            103, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getBindIntent(context: Context): PendingIntent? {
        // Request code 0 is used for the service list screen.
        return PendingIntent.getActivity(
            context,
            0,
            Intent(context, ServiceListActivity::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getRefreshIntent(context: Context): PendingIntent? {
        val intent = Intent(context, CarStatusWidget::class.java)
        // This intent carries the cancel action, so tapping it ends a running refresh through
        // setRefreshing(false).
        intent.action = "ACTION_WIDGET_REFRESH_CANCEL_CAR_STATUS"
        return PendingIntent.getBroadcast(
            context,
            206,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getMainIntent(context: Context): PendingIntent? {
        // The launch request goes through WidgetActionReceiver with the extra value "2".
        return WidgetActionReceiver.createPendingIntent(
            context, "action.widget.LAUNCH",
            "2"
        )
    }

    override fun getChargeIntent(context: Context): PendingIntent? {
        val intent = Intent(context, WidgetSettingActivity::class.java)
        // Opens the widget settings screen with WIDGET_TYPE set to 1.
        intent.putExtra("WIDGET_TYPE", 1)
        return PendingIntent.getActivity(
            context,
            203, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun getAddVehicleIntent(context: Context): PendingIntent? {
        return WidgetActionReceiver.createPendingIntent(
            context, "action.widget.APP_SETTING",
            null
        )
    }

    override fun getSettingsIntent(context: Context): PendingIntent? {
        // This intent is built by WidgetActionReceiver with the REFRESH_CAR_STATUS action string,
        // not sent to this receiver directly.
        return WidgetActionReceiver.createPendingIntent(
            context, "action.widget.REFRESH_CAR_STATUS",
            null
        )
    }

}

/*
 * Sets up process-wide services when the app starts and tears them down on terminate: crash
 * reporting, the optional HERE map engine, activity tracking, and feature-flagged blocks for
 * dev-ops logging, MQTT remote events, marketing cloud, EvreZa and in-app review. The class also
 * observes the whole process lifecycle to track whether the app is in the foreground and to queue
 * a delayed task after it goes to the background. Subscriptions made here go into
 * compositeDisposable or the MQTT manager's container, and onTerminate releases both. Resources
 * are localized to the saved language only once appSetting has been assigned, which is the last
 * step of onCreate.
 */
package hmns.global.mobile.application

import Yb.AppLogLevel
import app.map.actions.ConsumerAdapter
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.appcompat.app.o
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.startup.AppBootstrap
import app.support2.NaviProfileManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapView
import com.welvara.ccs.zalvono.DvrsInitializer
import app.locale.FeatureFlags
import app.locale.LocaleManager
import helpers.AppHelper
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.ui.MyUiApplication
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.binding2.EvreZaSdkUtils
import app.filepreview.DefaultLocaleHolder
import app.support3.CrashHandler
import app.support3.LogConfig
import logging.LogManager
import logging.LogSettings
import app.place.search.AppConfig
import app.place.search.MapStyle
import app.mqtt.MqttConnectionHandler as MqttEventHandler
import app.mqtt.MqttManager
import app.lambda.MarketingCloudInitializer
import app.lambda.NotificationLiveData
import org.eclipse.paho.android.service.MqttAndroidClient
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeByDefault
import app.dispatch.ServiceBundle
import app.actions.ActivityTracker
import app.actions.SessionState
import app.settings.AppSettings
import app.evreza.EvreZaSupport
import support.EvreZaTask
import app.evreza.ErrorAction
import app.evreza.MultiFunctionAdapter
import app.map.viewmodel.TaskRunnable
import app.startup2.AppActivityTracker
import tracking.AppCallback
import util.AppUtils
import app.viewmodel6.VehicleViewModel2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class MyApplication : MyUiApplication(), LifecycleEventObserver {
    /**
     * Read by BaseActivity.onResume and the polling error receiver to decide which screen is on
     * top; nothing in this class assigns it.
     */
    @JvmField
    var topActivityClass: Class<*>? = null
    @JvmField
    var currentActivity: Activity? = null
    /**
     * True between the process ON_START and ON_STOP events handled in onStateChanged.
     */
    @JvmField
    var isAppForeground = false
    /**
     * Stays null until the end of onCreate; getResources checks it to decide whether to apply the
     * saved language.
     */
    @JvmField
    var appSetting: AppSettings? = null

    /**
     * Disposed in onTerminate when set; this class never assigns it.
     */
    @JvmField
    var pendingDisposable: Disposable? = null
    /**
     * Holds the EvreZa start-up call and each foreground pending-state load; disposed in
     * onTerminate.
     */
    internal val compositeDisposable = CompositeDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())
    // Posted 10 seconds after the app goes to the background
    private val backgroundTimeoutTask = TaskRunnable(3, this)
    /**
     * Registered in onCreate and unregistered in onTerminate, so it sees every activity created in
     * between.
     */
    private val activityLifecycleCallbacks = AppActivityTracker(this)

    override fun onCreate() {
        super.onCreate()

        // Runs first so the Crashlytics collection choice is in place before any later
        // initialization can fail.
        setupCrashlytics()

        com.bumptech.glide.d_2.errorHandler = ErrorAction(13)

        // Creates the notification holder only if none exists yet, so a second onCreate in the
        // same process keeps the first one.
        if (NotificationLiveData.instance == null) {
            NotificationLiveData.instance = NotificationLiveData(this)
        }

        AppUtils.initKeyStore(this)

        if (AppConfig.isHereSdkEnabled()) {
            val accessKeyID = "YOUR_HERE_ACCESS_KEY_ID"
            val accessKeySecret = "YOUR_HERE_ACCESS_KEY_SECRET"
            val options = SDKOptions(accessKeyID, accessKeySecret)
            try {
                val context: Context = this
                // A failed engine creation becomes a RuntimeException carrying the SDK error name,
                // which stops application start-up.
                SDKNativeEngine.makeSharedInstance(context, options)
            } catch (e: InstantiationErrorException) {
                throw RuntimeException("Initialization of HERE SDK failed: " + e.error.name)
            }
            // The safe call means the log appender is attached only when a shared engine actually
            // exists.
            SDKNativeEngine.getSharedInstance()?.setLogAppender(MultiFunctionAdapter(21))

            // The map language comes from the default locale, not from the language saved in the
            // app settings.
            MapView.setPrimaryLanguage(EvreZaSdkUtils.toLanguageCode(DefaultLocaleHolder.getDefaultLocale()))
        }

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        o.n()
        // From here on, process-level ON_START and ON_STOP events reach onStateChanged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        if (FeatureFlags.devOpsLogEnabled) {
            val context = applicationContext
            // The context is stored before the profile manager and DVRS initializer below are
            // created.
            AppBootstrap.appContext = context
            val key = "pref_dev_ops_save_log_file"
            // Resets the save-log-file preference to false on every start; commit writes
            // synchronously, before the next line runs.
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit().putBoolean(key, false).commit()
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)

            // Logcat-only logging configuration
            val fileName = SimpleDateFormat("yyyy-MM-dd").format(Date()) + ".txt"
            // The date pattern yields one file name per calendar day, placed under
            // LogConfig.logPath.
            val filePath = LogConfig.logPath + "/" + fileName
            val config = LogConfig.logSettings

            config.fileName = filePath
            config.filePattern = "%d %c/%p: %m%n"
            config.rootLevel = AppLogLevel.k
            config.isUseLogCatAppender = true
            config.isUseFileAppender = false
            // configure applies the settings, so every field has to be set before this call.
            config.configure()

            // Replaces whatever default uncaught-exception handler was installed before this
            // point.
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler())

            AppBootstrap.repository = NaviProfileManager(context)
            AppBootstrap.dvrsInitializer = DvrsInitializer()
        }

        if (FeatureFlags.remoteEnabled) {
            val manager = MqttManager.getInstance(this)
            val context = applicationContext
            val eventHandler = MqttEventHandler(manager, context, 5)
            // concatMapSingle maps each MQTT event to a Single and waits for it to finish before
            // taking the next event, so events are handled one at a time in order on the io
            // scheduler.
            val d: Disposable = manager.event
                    .concatMapSingle(FunctionAdapter(eventHandler, 7) as io.reactivex.rxjava3.functions.Function<Any?, Ba.AppSingleSource<Any>>)
                    .subscribeOn(Schedulers.io())
                    .subscribeByDefault(onNext = { MqttEventHandler(manager, context, 8).invoke(it) })
            // Kept in the manager's own container, which onTerminate disposes.
            manager.compositeDisposable.add(d)
        }

        if (FeatureFlags.marketingCloudEnabled) {
            MarketingCloudInitializer.initialize(this)
        }

        if (FeatureFlags.evreZaEnabled) {
            val evreZaSupport = EvreZaSupport.getInstance(this)
            // fromCallable has no subscribeOn here, so the EvreZa task runs on the main thread
            // while onCreate is still running.
            compositeDisposable.add(Single.fromCallable(EvreZaTask(0, evreZaSupport))
                    .subscribe(
                            ConsumerAdapter(AppCallback(this, 2), 11),
                            ConsumerAdapter(AppCallback(this, 3), 12)))
        }

        if (FeatureFlags.inAppReviewEnabled) {
            // Falls back to the application object itself if applicationContext is null.
            val context: Context = applicationContext ?: this
            com.bumptech.glide.e_2.e = com.google.android.play.core.review.b_2(
                    com.google.android.play.core.review.d_2(context))
            val settings = ServiceBundle.of(applicationContext as MyApplication).settings as AppSettings
            com.bumptech.glide.e_2.f_3 = settings
            // The request time is stored only once: with a stored value of 0 the current millis
            // are saved, and any non-zero value is kept on later starts.
            if ((settings.preferences as SharedPreferences).getLong("in_app_review_request_time", 0L) == 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                (com.bumptech.glide.e_2.f_3.preferences as SharedPreferences).edit()
                        .putLong("in_app_review_request_time", currentTimeMillis).apply()
            }
        } else {
            LogManager.d("Does not support in app review function")
        }
        // Assigned last, so getResources calls made earlier in onCreate return resources without
        // the saved language.
        appSetting = ServiceBundle.of(applicationContext as MyApplication).settings as AppSettings
    }

    override fun onTerminate() {
        super.onTerminate()

        // The HERE engine is disposed only under the HERE_EXPLORE style; clearing the shared
        // instance makes getSharedInstance return null afterwards.
        if (AppConfig.mapStyle == MapStyle.HERE_EXPLORE) {
            val sdkNativeEngine = SDKNativeEngine.getSharedInstance()
            if (sdkNativeEngine != null) {
                sdkNativeEngine.dispose()
                SDKNativeEngine.setSharedInstance(null)
            }
        }

        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // Empties the tracked activity stack so ActivityTracker lookups find nothing after
        // termination.
        ActivityTracker.stack.clear()

        pendingDisposable?.dispose()
        // A disposed CompositeDisposable disposes anything added to it later straight away.
        compositeDisposable.dispose()

        val manager = MqttManager.getInstance(applicationContext)
        // Without a login nothing has connected, so there is no client to close.
        if (manager.hasClient()) {
            // Only this concrete client type has close(), so the client has to be cast to it.
            val mqttClient = manager.mqttClient.client as MqttAndroidClient
            mqttClient.close()
        }
        manager.compositeDisposable.dispose()

        SessionState.compositeDisposable.dispose()
    }

    override fun getResources(): Resources {
        return if (appSetting == null) {
            super.getResources()
        } else {
            // language!! throws if the settings return no language.
            val language = appSetting!!.getLanguage()
            val resources = super.getResources()
            LocaleManager.updateResources(resources, language!!)
            resources
        }
    }

    private fun setupCrashlytics() {
        val isDebugLogging = FeatureFlags.loggingEnabled &&
                (FeatureFlags.verboseLogging || FeatureFlags.crashReportingTest)
        // Example: loggingEnabled true with verboseLogging true disables collection;
        // loggingEnabled false keeps collection on whatever the other two flags are.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!isDebugLogging)

        AppHelper.getInstance(applicationContext).prefs.getBoolean("SAVE_NETWORK_LOG_TO_LOCAL", true)
        AppHelper.getInstance(applicationContext).prefs.getBoolean("SAVE_MAP_LOG_TO_LOCAL", false)
        // Both local log-saving flags are switched off here.
        LogSettings.saveNetworkLog = false
        LogSettings.saveMapLog = false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                LogManager.d("onAppForegrounded() called..")
                isAppForeground = true
                // Returning to the foreground cancels a background task that has not run yet.
                mainHandler.removeCallbacks(backgroundTimeoutTask)

                if (FeatureFlags.remoteEnabled) {
                    // Each foreground entry creates a new view model and adds its pending-state
                    // subscription to compositeDisposable.
                    val vm = VehicleViewModel2(this)
                    val disposable = vm.loadPendingState()
                            .subscribe(
                                    ConsumerAdapter(AppCallback(this, 4), 10),
                                    ErrorAction(12))

                    compositeDisposable.add(disposable)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                LogManager.d("onAppBackgrounded() called..")
                isAppForeground = false
                mainHandler.removeCallbacks(backgroundTimeoutTask)
                // Removing first keeps at most one task queued. Example: stop at 0 s and start
                // again at 4 s, and the task never runs; stay in the background past 10 s, and it
                // runs.
                mainHandler.postDelayed(backgroundTimeoutTask, TimeUnit.SECONDS.toMillis(10))
            }
            else -> {
                // do nothing..
            }
        }
    }

    /**
     * Left empty, so the base application's hook does nothing in this app.
     */
    override fun initialiseLokalise2() {}

    companion object {
        /** The int default the account deletion and the deferred start read from the application class (0: unset). */
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}

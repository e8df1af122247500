package app.lambda

import android.content.Context
import app.events.EventHandler
import app.support.AppServiceFactory
import app.viewmodel6.ProfileViewModel
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import hmns.global.mobile.R
import hmns.global.mobile.application.MyApplication

class MarketingCloudInitializer(
    val context: Context
) {
    val eventHandler = EventHandler(0)
    /**
     * Throws ClassCastException unless the application object is MyApplication.
     */
    val registrar = ProfileViewModel(context.applicationContext as MyApplication)

    /** The repositories the SDK's start reaches (the push token sync), under this name. */
    val repositories: ProfileViewModel get() = registrar
    var initialized = false
    private var configuring = false

    /** The subscriptions made once the SDK is ready (the push token sync); they end with this initializer. */
    val compositeDisposable = Da.b_2(0)

    /**
     * Returns immediately when initialized is already true. While a set-up is in progress the
     * callback waits for it in pending; otherwise it configures the SDK and reports through
     * initListener.
     */
    fun initialize(callback: () -> Unit) {
        val initLock = initialized
        if (initLock) return
        synchronized(pending) {
            if (initialized) return
            if (configuring) {
                pending.add(callback)
                return
            }
            configuring = true
        }

        var config = SFMCSdkModuleConfig.Builder().apply {
            // Only the application context reaches the SDK, so it never holds the context passed
            // in.
            pushModuleConfig = MarketingCloudConfig.builder().apply {
                setApplicationId("")
                setAccessToken("")
                setSenderId("")
                setMarketingCloudServerUrl("")
                setMid("")
                setNotificationCustomizationOptions(NotificationCustomizationOptions.create(R.drawable.ic_push_small))
                // Inbox support is enabled, which the inbox refresh in InboxRefreshHandler relies
                // on.
                setInboxEnabled(true)
            }.build(context.applicationContext)
        }.build()

        val initListener = LambdaFunction(1, this) {
            callback()
            runPending()
        }
        SFMCSdk.configure(context.applicationContext, config, initListener)
    }

    companion object {
        /**
         * Makes writes to instance visible across threads. It does not make creation atomic.
         */
        @Volatile
        @JvmField
        var instance: MarketingCloudInitializer? = null

        @JvmField
        val factory = AppServiceFactory(20)

        /** The initializer's holder (this companion) under the name the notification screen takes it through. */
        @JvmStatic
        val initLock: Companion
            get() = this

        /** Configures the marketing cloud once per process; later calls reuse the same initializer. */
        /** The process's initializer, made on first use. */
        @JvmStatic
        fun getInstance(context: Context): MarketingCloudInitializer =
            instance ?: synchronized(this) {
                instance ?: MarketingCloudInitializer(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun initialize(context: Context) {
            val initializer = instance ?: MarketingCloudInitializer(context.applicationContext).also { instance = it }
            initializer.initialize {}
        }
    }

    /** Starts the SDK set-up unless it already ran; callback, when given, runs once it is ready. */
    fun start(callback: (() -> Unit)?) = initialize(callback ?: {})

    /** Whether the SDK set-up has completed. */
    val isInitialized: Boolean get() = initialized

    /** [isInitialized] under the name the notification screen checks before it asks for the SDK. */
    val granted: Boolean get() = initialized

    /** [enqueue] under the name the notification screen queues its SDK request by. */
    fun runWhenReady(action: () -> Unit) = enqueue(action)

    private val pending = ArrayList<() -> Unit>()

    /** Runs action once the SDK is set up: at once when it is, else when the set-up completes. */
    fun enqueue(action: () -> Unit) {
        if (initialized) {
            action()
            return
        }
        synchronized(pending) { pending.add(action) }
        initialize { runPending() }
        if (initialized) runPending()
    }

    private fun runPending() {
        val actions = synchronized(pending) { pending.toList().also { pending.clear() } }
        actions.forEach { it() }
    }
}

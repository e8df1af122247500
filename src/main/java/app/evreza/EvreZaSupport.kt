package app.evreza

import Ba.AppObservable
import android.app.Application
import brand.BrandFlags
import container.AppContainer
import dkclient.EvreZaClient
import factory.DigitalKeySupportFactory
import hmns.global.mobile.application.MyApplication
import keys.KeyManager
import logging.AppLog
import prefs.PreferenceStore
import supportcallbacks.SupportCallback

/**
 * Determines whether the device supports digital key through the shared client, and keeps
 * rescheduling the check while no client is available.
 */
class EvreZaSupport(
    val application: Application
){
    val keyManager = KeyManager(application)
    val preferences = AppContainer.from(application.applicationContext as MyApplication).preferenceStore as PreferenceStore
    val disposables = Da.b_2(0)
    var subscription: Ja.ActionCompletableObserver? = null
    var retrySubscription: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Counts scheduled support retries; each scheduleRetry emits the current value and then
     * increments it.
     */
    var retryCount = 0

    companion object {
        @JvmField
        val factory = DigitalKeySupportFactory(1)

        @Volatile
        @JvmField
        var instance : EvreZaSupport? = null

        /** The shared instance's holder under the name the digital key popups use ([getInstance]). */
        @JvmStatic
        val lock: Companion
            get() = this

        /** The shared instance for the application [context] belongs to. */
        @JvmStatic
        fun from(context: android.content.Context): EvreZaSupport =
            getInstance(context.applicationContext as Application)

        /** The shared instance, created on first use. */
        @JvmStatic
        fun getInstance(application: Application): EvreZaSupport =
            instance ?: synchronized(EvreZaSupport::class.java) {
                instance ?: EvreZaSupport(application).also { instance = it }
            }
    }

    // Registers a support callback on the client; without a client, marks support as unknown and schedules a retry.
    fun checkSupport() {
        with (getClient()) {
            if (this != null) {
                this.registerCallback(SupportCallback(1, this@EvreZaSupport, this))
            } else {
                // Storing false for dk_support_device makes the retry callback, LambdaDispatcher
                // kind 0, call checkSupport again.
                preferences.saveDkSupportDevice(false)
                preferences.saveDkSupportStatusUnknown(true)
                scheduleRetry()
                AppLog.warn("digital key support unknown. = ${getClient()}")
            }
        }
    }

    /** The digital key framework client (null without an application). */
    fun getFrameworkCompat(): EvreZaClient? = getClient()

    /** [getFrameworkCompat] under the name the More tab's digital key list calls it by. */
    fun frameworkCompat(): EvreZaClient? = getClient()

    fun getClient(): EvreZaClient? {
        val application = this.application
        // The first flag that is set decides the suffix; when no flag is set, the OEM id is empty.
        val surfix = when {
            BrandFlags.primaryBrand -> "HYUN"
            BrandFlags.secondaryBrand -> "KIA1"
            BrandFlags.tertiaryBrand -> "GENE"
            else -> ""
        }

        val oemId = surfix

        // Lazily creates the shared client for this OEM id.
        var client: EvreZaClient?
        synchronized(EvreZaClient::class.java) {
            client = null
            if (application != null) {
                if (EvreZaClient.instance == null) {
                    val created = EvreZaClient()
                    created.initialized = false
                    created.callback = null
                    created.context = application
                    created.oemId = oemId
                    created.bound = false
                    EvreZaClient.instance = created
                }
                client = EvreZaClient.instance
            }
        }
        return client
    }

    fun scheduleRetry() {
        // The previous retry is removed from the composite before being replaced, so only the
        // newest retry stays tracked.
        retrySubscription?.let { disposables.h(it) }
        // When RetryCondition rejects the mapped count, takeWhile completes the chain without
        // calling checkSupport again, which ends the retries.
        retrySubscription = AppObservable
            .just(retryCount++)
            .map(RxFunctionAdapter(0, RetryCountMapper(0, this)))
            .takeWhile(RxFunctionAdapter(1, RetryCondition()))
            .observeOn(Ca.MainLooperSchedulers.a())
            .subscribe(RxConsumerAdapter(LambdaDispatcher(0, this), 0))

        if (retrySubscription != null)
            disposables.a(retrySubscription!!)
    }

    /** Support stays unknown after a framework error: the check is tried again later. */
    fun onSupportUnknown() = scheduleRetry()

    /** Stops the support checks still scheduled (the digital key popups end the key work with it). */
    fun shutdown() {
        disposables.c()
    }

    /** Sets up the digital key client by starting the support check (the pairing screen does it first). */
    fun initialize() = checkSupport()
}

/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event

/**
 * The core SDK. configure sets up the modules of the config (the push module) and reports the
 * status; requestSdk hands the SDK to the listener once it is configured, or when it is.
 */
class SFMCSdk private constructor(val config: SFMCSdkModuleConfig) {

    /** The events tracked in this process (nothing is sent). */
    val trackedEvents: MutableList<Event> = ArrayList()

    fun track(vararg events: Event) {
        synchronized(trackedEvents) { trackedEvents.addAll(events) }
    }

    companion object {
        private var instance: SFMCSdk? = null
        private val waiting = ArrayList<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Any?) {
            c(config, listener, context)
        }

        /** The body of configure: a config without a push module fails. */
        fun c(config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Any?, context: Context) {
            val push = config.pushModuleConfig
            if (push == null) {
                listener(InitializationStatus(InitializationStatus.FAILURE))
                return
            }
            val sdk: SFMCSdk
            val ready: List<SFMCSdkReadyListener>
            synchronized(this) {
                sdk = instance ?: SFMCSdk(config).also { instance = it }
                ready = ArrayList(waiting)
                waiting.clear()
            }
            MarketingCloudSdk.init(push)
            listener(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it.ready(sdk) }
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = synchronized(this) {
                instance ?: run { waiting.add(listener); null }
            } ?: return
            listener.ready(sdk)
        }

        /** Tracks the events on the SDK. */
        fun d(events: Array<Event>, sdk: SFMCSdk) {
            sdk.track(*events)
        }
    }
}

package app.network

import android.util.Log
import hmns.global.utils.log.NetworkLog
import logging.NetworkLogStore

/**
 * The two sinks of LoggingInterceptor: the primary one keeps each exchange for the debug log
 * viewer, the secondary one (CPW POI clients) writes it to logcat only.
 */
object LoggerDefaults {
    fun interface Logger {
        fun log(log: NetworkLog)
    }

    @JvmField
    val primary = Logger { log -> NetworkLogStore.logs.add(log) }

    @JvmField
    val secondary = Logger { log -> Log.d("CPWPoi", "${log.type} ${log.method} ${log.url}\n${log.message}") }
}

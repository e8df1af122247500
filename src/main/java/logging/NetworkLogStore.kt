package logging

import hmns.global.utils.log.NetworkLog

/**
 * In-memory list of the network logs the app recorded; the log viewer shows and clears it.
 */
object NetworkLogStore {
    /** Oldest entries are dropped once the store holds more than this many. */
    const val MAX_LOGS = 500

    @JvmField
    val logs = ArrayList<NetworkLog>()

    @JvmStatic
    fun add(log: NetworkLog) {
        synchronized(logs) {
            logs.add(log)
            while (logs.size > MAX_LOGS) logs.removeAt(0)
        }
    }
}

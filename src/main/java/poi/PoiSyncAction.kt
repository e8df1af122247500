package poi

import hmns.global.mobile.repositories.LocationRepository
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import model.ControlToken

/**
 * Runs once the car has taken a POI list: notes for the token's vehicle when its places were last
 * sent ([lastSentAt]), so a later sync can tell whether the car already holds them. [kind] tells
 * the call sites apart.
 */
class PoiSyncAction(
    val kind: Int,
    val repository: LocationRepository,
    val token: ControlToken,
) : Consumer<Any> {

    override fun accept(response: Any) {
        val vehicleId = token.vehicleId ?: return
        lastSentAt[vehicleId] = System.currentTimeMillis()
        Logger.info("POI list sent to vehicle $vehicleId")
    }

    companion object {
        /** When each vehicle last took a POI list (epoch millis), by vehicle id. */
        @JvmField
        val lastSentAt: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
    }
}

package remote

import androidx.lifecycle.C_2

/**
 * Tells the open remote screens that a new vehicle status arrived: [bus] carries the time (ms) it
 * was stored, and the screens reload what the status shows (lamps, charging).
 */
object VehicleCommandEventBus {
    @JvmField
    val bus = C_2<Long?>()
}

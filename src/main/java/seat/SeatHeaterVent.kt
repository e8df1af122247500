package seat

import app.remote.seat.SeatMode

/**
 * What the vehicle's seats support, gathered from the profile's per-seat option codes. A code is
 * a [SeatMode] ordinal: heat steps are positive, ventilation steps negative (see SeatMode).
 */
object SeatHeaterVent {
    @JvmField var heaterSupported = false
    @JvmField var ventSupported = false

    /** Adds one seat's option code to the support flags; unknown codes add nothing. */
    @JvmStatic
    fun applySeatOption(option: Int) {
        val mode = SeatMode.values().getOrNull(option) ?: return
        when (mode) {
            SeatMode.Heat2Step, SeatMode.Heat3Step, SeatMode.HeatMax -> heaterSupported = true
            SeatMode.Vent2Step, SeatMode.Vent3Step -> ventSupported = true
            SeatMode.Heat, SeatMode.Ventilation, SeatMode.BothMax -> {
                heaterSupported = true
                ventSupported = true
            }
            else -> {}
        }
    }
}

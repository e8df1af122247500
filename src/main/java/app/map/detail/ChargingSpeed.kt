package app.map.detail

/**
 * Charging speed classes the station filter offers (high-power charging only where the network has it).
 * [code] is the id a stored filter entry keeps for the class.
 */
enum class ChargingSpeed(val code: Int) {
    STANDARD_CHARGING(1),
    FAST_CHARGING(2),
    HPC(3)
}

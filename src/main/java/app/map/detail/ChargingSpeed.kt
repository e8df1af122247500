package app.map.detail

/** Charging speed classes the station filter offers (high-power charging only where the network has it). */
enum class ChargingSpeed {
    STANDARD_CHARGING,
    FAST_CHARGING,
    HPC
}

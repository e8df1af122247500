package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Single nullable section, so an all-default instance carries no data.
 */
data class CabinSteeringWheel(
    @a_2
    @c_2("Heat")
    val heat: SteeringWheelHeat? = null,
)

package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * mode defaults to null and has no named values here.
 */
data class VehicleToGrid(
    @a_2
    @c_2("Mode")
    val mode: Int? = null
)

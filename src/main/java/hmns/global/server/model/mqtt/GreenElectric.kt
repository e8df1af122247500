package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Defaults to null, so a missing smartGrid leaves an empty wrapper.
 */
data class GreenElectric(
    @a_2 @c_2("SmartGrid") val smartGrid: SmartGrid? = null
)

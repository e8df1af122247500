package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Driver defaults to null, so check it before reading nested values.
 */
data class HVACRow1(
    @a_2 @c_2("Driver") val driver: HVACRow1Driver? = null
)

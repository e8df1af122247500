package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * alert defaults to null, so an unset alert differs from a zero code.
 */
data class TailLamp(
    @a_2
    @c_2("Alert")
    val alert: Int? = null
)

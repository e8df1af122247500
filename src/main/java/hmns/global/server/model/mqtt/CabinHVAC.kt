package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Only Row1 exists here; row, temperature and vent may each be null.
 */
data class CabinHVAC(
    @a_2
    @c_2("Row1")
    val row1: HVACRow1? = null,

    @a_2
    @c_2("Temperature")
    val temperature: HVACTemperature? = null,

    @a_2
    @c_2("Vent")
    val vent: HVACVent? = null,
)

/*
 * Holds the HVAC Row1, Temperature and Vent sections; every field defaults to null, so absent keys
 * stay null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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

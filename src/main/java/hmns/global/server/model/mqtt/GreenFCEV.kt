/*
 * Groups the optional AirFurification and FuelSystem sections of an FCEV payload for Gson, and
 * either may be null.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class GreenFCEV(
    @a_2 @c_2("AirFurification") val airFurification: FCEVAirFurification? = null,
    @a_2 @c_2("FuelSystem") val fuelSystem: FCEVFuelSystem? = null
)

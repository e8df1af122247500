package hmns.global.server.model.mqtt

import Z4.a_2
import Z4.c_2

/**
 * Both parts default to null, and either may be absent independently.
 */
data class GreenFCEV(
    @a_2 @c_2("AirFurification") val airFurification: FCEVAirFurification? = null,
    @a_2 @c_2("FuelSystem") val fuelSystem: FCEVFuelSystem? = null
)

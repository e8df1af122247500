/*
 * Holds one position read by Gson from the JSON keys lon, lat, alt and type; every value defaults
 * to zero.
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as JsonName

data class Coord(
    @field:JsonName("lon") val lon: Double = 0.0,
    @field:JsonName("alt") val alt: Double = 0.0,
    @field:JsonName("type") val type: Int = 0,
    @field:JsonName("lat") val lat: Double = 0.0
)

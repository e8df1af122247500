/*
 * Time and latitude/longitude of the point where a trip started.
 */
package app.calendar3

data class UxStartCoord(
    val tripStartTime: String,
    val lat: Double,
    val lon: Double
)

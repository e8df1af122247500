/*
 * Time and latitude/longitude of the point where a trip ended.
 */
package app.calendar3

data class UxEndCoord(
    val tripEndTime: String,
    val lat: Double,
    val lon: Double
)

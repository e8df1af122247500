/*
 * One timestamped latitude/longitude point along a trip's driving path.
 */
package app.calendar3

data class UxTripDriving(
    val tripTime: String,
    val lat: Double,
    val lon: Double
)

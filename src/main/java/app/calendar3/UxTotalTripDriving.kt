/*
 * Groups a trip's driving points with its start and end coordinates.
 */
package app.calendar3

data class UxTotalTripDriving(
    val tripDriving: List<UxTripDriving>,
    val startCoord: UxStartCoord,
    val endCoord: UxEndCoord
)

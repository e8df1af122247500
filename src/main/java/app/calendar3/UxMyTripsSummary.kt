/*
 * Trip totals and speeds, with distance and speed each carrying their own unit string.
 */
package app.calendar3

data class UxMyTripsSummary(
    val sumTime: Double,
    val sumDistance: Double,
    val sumDistanceUnit: String,
    val idleTime: Double,
    val avgSpeed: Double,
    val maxSpeed: Double,
    val speedUnit: String
)

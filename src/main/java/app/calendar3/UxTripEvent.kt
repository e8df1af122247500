/*
 * Start and end addresses with their dates for a single trip.
 */
package app.calendar3

import java.util.Date

data class UxTripEvent(
    val startAddress: String,
    val startDate: Date,
    val endAddress: String,
    val endDate: Date
)

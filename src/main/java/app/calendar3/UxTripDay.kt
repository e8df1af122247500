/*
 * One trip's addresses, dates, day and duration. Serializable lets it go into an Intent or Bundle,
 * and every field type is itself serializable.
 */
package app.calendar3

import java.io.Serializable
import java.util.Date

data class UxTripDay(
    val tripTimeDuration: String,
    val startAddress: String,
    val startDate: Date,
    val endAddress: String,
    val endDate: Date,
    val tripDay: String,
    val tripStartTime: Date,
    val serviceTID: String
) : Serializable

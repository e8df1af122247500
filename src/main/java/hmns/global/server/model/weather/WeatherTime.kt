/*
 * Stores a point in time as six separate non-null integer fields.
 */
package hmns.global.server.model.weather

data class WeatherTime(
    val day:  Int,
    val hour:  Int,
    val minutes:  Int,
    val month:  Int,
    val seconds:  Int,
    val year:  Int
)

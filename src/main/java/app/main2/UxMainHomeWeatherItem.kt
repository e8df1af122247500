/*
 * Weather display values. Every field is optional and defaults to null, except the two location
 * flags, which default to true.
 */
package app.main2

import java.util.Date

data class WeatherItem(val iconType: DetailStyle? = null, val weatherImage:
Int? = null, val temperature: Double? = null, val cityName: String? = null, val time: Date? = null, val mainLocationPermissionGranted: Boolean = true, val mainLocationProviderGranted: Boolean = true)

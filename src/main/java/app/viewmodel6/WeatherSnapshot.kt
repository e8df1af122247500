/*
 * Holds one weather reading for display; any of its four values may be null.
 */
package app.viewmodel6

import java.util.Date

data class WeatherSnapshot(
    val iconType: Int?,
    val temperature: Double?,
    val cityName: String?,
    val time: Date?
) {
    override fun toString() = "WeatherInfo(iconType=" + iconType + ", temperature=" + temperature + ", cityName=" + cityName + ", time=" + time + ")"
}

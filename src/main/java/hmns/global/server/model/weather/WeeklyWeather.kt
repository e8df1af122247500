/*
 * Holds an icon, minimum and maximum temperatures, rain probability and a WeatherTime.
 */
package hmns.global.server.model.weather

data class WeeklyWeather(
    val icon:  Int,
    val maxTemp:  Int,
    val minTemp:  Int,
    val rainfallProbability:  Int,
    val weatherTime:  WeatherTime
)

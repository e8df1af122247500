/*
 * Holds one weather slot's values, and only dayNight may be null.
 */
package hmns.global.server.model.weather

data class TodayWeather(
    val dayNight: Int?,
    val humidity: Int,
    val icon: Int,
    val indexTime: Int,
    val rainfallProbability: Double,
    val temperature: Double
)

/*
 * Groups a waypoint ID with its today and weekly weather lists.
 */
package hmns.global.server.model.weather

data class Weather(
    val waypointID:  Int,
    val todayWeather:  List<TodayWeather>,
    val weeklyWeather:  List<WeeklyWeather>
)

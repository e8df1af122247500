/*
 * Holds a nullable list of Weather entries, one per waypoint.
 */
package hmns.global.server.model.weather

data class WeatherResponse(val weatherList:  List<Weather>?)

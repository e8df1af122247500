/*
 * Wraps a nullable WeatherResponse as one immutable value.
 */
package hmns.global.server.model.weather

data class WeatherPoint2(val weatherResponse: WeatherResponse?)

package app.viewmodel6

import hmns.global.server.model.weather.WeatherPoint2
import map.PoiItem

/** DispatchFunction's shared mapping steps: thirdSourceMapper turns a (v2 weather, place) pair into its snapshot. */
object ConsumerCallback {
    /**
     * The snapshot of the first waypoint's first hourly entry; a missing list at any level leaves its fields null.
     * The city name is the place's memo.
     */
    @JvmField
    val thirdSourceMapper: (Any?) -> Any? = { value ->
        @Suppress("UNCHECKED_CAST")
        val pair = value as Pair<WeatherPoint2, PoiItem>
        val today = pair.first.weatherResponse?.weatherList?.firstOrNull()?.todayWeather?.firstOrNull()
        Ba.F_2.h(WeatherSnapshot(iconType = today?.icon, temperature = today?.temperature, cityName = pair.second.memo, time = null))
    }

    /** The (weather, place) pair's snapshot, as QuerySource.sourceMapper makes it. */
    @JvmField
    val sourceMapper: (Any?) -> Any? = QuerySource.sourceMapper

    /** The (v2 weather, place) pair's snapshot, as [thirdSourceMapper] makes it. */
    @JvmField
    val secondSourceMapper: (Any?) -> Any? = { value -> thirdSourceMapper(value) }

    /** A list as a new mutable list (which the padding step then fills up to five items). */
    @JvmField
    val listMapper: (Any?) -> Any? = { value -> ArrayList(value as List<*>) }

    /** The vehicle report history's dates grouped by year (FunctionDispatcher.yearGrouping). */
    @JvmField
    val mapMapper: (Any?) -> Any? = FunctionDispatcher.yearGrouping
}

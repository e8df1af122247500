/*
 * Turns a pair of a weather point and a place into a single WeatherSnapshot, using only the first
 * detail of the first weather info. One shared INSTANCE serves as the function.
 */
package app.viewmodel6

import hmns.global.server.model.weather.WeatherPoint
import kotlin.jvm.internal.Lambda
import map.PoiItem

class WeatherSnapshotMapper(arity: Int) : Lambda<Ba.F_2<WeatherSnapshot>>(arity),
    Function1<Pair<WeatherPoint, PoiItem>, Ba.F_2<WeatherSnapshot>> {

    companion object {
        @JvmField
        val INSTANCE = WeatherSnapshotMapper(1)
    }

    /**
     * An empty or null list at either level leaves icon type, temperature and time null, while the
     * city name still comes from the place's memo. For example, an empty weatherInfoList gives a
     * snapshot with the memo and three nulls.
     */
    override fun invoke(info: Pair<WeatherPoint, PoiItem>): Ba.F_2<WeatherSnapshot> {
        val weatherInfoList = info.first.weatherInfoList
        val weatherInfo = weatherInfoList?.firstOrNull()
        val weatherDetailList = weatherInfo?.weatherDetailList
        val weatherDetail = weatherDetailList?.firstOrNull()
        val iconType = weatherDetail?.iconType
        val weatherTemperatureType = weatherDetail?.temperatureType
        val temperature = weatherTemperatureType?.temperature
        val cityName = info.second.memo
        val weatherTime = weatherDetail?.weatherTime
        return Ba.F_2.h(WeatherSnapshot(
            iconType = iconType,
            temperature = temperature,
            cityName = cityName,
            time = weatherTime
        ))
    }
}

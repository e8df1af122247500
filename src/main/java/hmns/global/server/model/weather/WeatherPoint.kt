package hmns.global.server.model.weather

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Decoded weather of a point (WeatherPointDecoder); the snapshot reads the first detail of the
 * first entry.
 */
data class WeatherPoint(
    @SerializedName("weatherInfoList")
    val weatherInfoList: List<WeatherInfo>? = null
) {
    data class WeatherInfo(
        @SerializedName("weatherDetailList")
        val weatherDetailList: List<WeatherDetail>? = null
    )

    data class WeatherDetail(
        @SerializedName("iconType")
        val iconType: Int? = null,
        @SerializedName("temperatureType")
        val temperatureType: TemperatureType? = null,
        @SerializedName("weatherTime")
        val weatherTime: Date? = null
    )

    data class TemperatureType(
        @SerializedName("temperature")
        val temperature: Double? = null
    )
}

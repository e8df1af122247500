package app.airquality

import hmns.global.R

/**
 * Air quality index band, from best (LEVEL_0) to worst (LEVEL_4), with the row of the AQI info
 * dialog: its name, its value text and its icon (a dot in the band's colour).
 */
enum class AqiLevel(@JvmField val levelTextRes: Int, @JvmField val valueTextRes: Int, @JvmField val iconRes: Int) {
    LEVEL_0(R.string.aqi_level_0, R.string.aqi_value_level_0, R.drawable.aqi_level_icon_0),
    LEVEL_1(R.string.aqi_level_1, R.string.aqi_value_level_1, R.drawable.aqi_level_icon_1),
    LEVEL_2(R.string.aqi_level_2, R.string.aqi_value_level_2, R.drawable.aqi_level_icon_2),
    LEVEL_3(R.string.aqi_level_3, R.string.aqi_value_level_3, R.drawable.aqi_level_icon_3),
    LEVEL_4(R.string.aqi_level_4, R.string.aqi_value_level_4, R.drawable.aqi_level_icon_4)
}

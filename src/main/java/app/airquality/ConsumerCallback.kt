package app.airquality

import hmns.global.R

/**
 * The band of the latest air quality reading (LEVEL_0 best .. LEVEL_4 worst, NO_DATA before a
 * reading arrives), with the text and colour the air purifier screen shows for it.
 */
enum class ConsumerCallback(val textRes: Int, val colorRes: Int) {
    NO_DATA(R.string.str_aqi_amount_no_data, R.color.aqi_no_data),
    LEVEL_0(R.string.aqi_level_0, R.color.aqi_effect_good),
    LEVEL_1(R.string.aqi_level_1, R.color.aqi_effect_normal),
    LEVEL_2(R.string.aqi_level_2, R.color.aqi_effect_inferior),
    LEVEL_3(R.string.aqi_level_3, R.color.aqi_effect_bad),
    LEVEL_4(R.string.aqi_level_4, R.color.aqi_effect_bad)
}

package app.airquality

import hmns.global.R

/** The air filter's state as the car reports it (NO_DATA before a report), with its text and colour. */
enum class ItemAction(val textRes: Int, val colorRes: Int) {
    NO_DATA(R.string.str_aqi_amount_no_data, R.color.aqi_no_data),
    GOOD(R.string.air_filter_good, R.color.aqi_effect_good),
    BAD(R.string.air_filter_bad, R.color.aqi_effect_bad)
}

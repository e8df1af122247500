package app.emergency.viewmodel

import androidx.annotation.StringRes
import hmns.global.mobile.R

/** Distance unit of the app; the setting stores the ordinal (0 KM, 1 MILES). */
enum class DistanceUnit(@StringRes val nameRes: Int, @StringRes val symbolRes: Int, @StringRes val consumptionUnitRes: Int) {
    KM(R.string.distance_unit_km_name, R.string.distance_unit_km_symbol, R.string.report_unit_km_kwh),
    MILES(R.string.distance_unit_miles_name, R.string.distance_unit_miles_symbol, R.string.report_unit_mi_kwh);

    /** The unit's symbol, as the settings page shows it. */
    @get:StringRes
    val characterId: Int get() = symbolRes

    @get:StringRes
    val labelRes: Int get() = symbolRes

    @get:StringRes
    val unitNameRes: Int get() = symbolRes
}

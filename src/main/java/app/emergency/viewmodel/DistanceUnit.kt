package app.emergency.viewmodel

import androidx.annotation.StringRes
import hmns.global.mobile.R

/** Distance unit of the app; the setting stores the ordinal (0 KM, 1 MILES). */
enum class DistanceUnit(@StringRes val nameRes: Int, @StringRes val symbolRes: Int) {
    KM(R.string.distance_unit_km_name, R.string.distance_unit_km_symbol),
    MILES(R.string.distance_unit_miles_name, R.string.distance_unit_miles_symbol);

    /** The unit's symbol, as the settings page shows it. */
    @get:StringRes
    val characterId: Int get() = symbolRes

    @get:StringRes
    val labelRes: Int get() = symbolRes

    @get:StringRes
    val unitNameRes: Int get() = symbolRes
}

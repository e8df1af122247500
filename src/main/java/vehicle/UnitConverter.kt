package vehicle

import android.content.Context
import app.charge.AppHelper

/**
 * Distances in the unit the user chose (km or miles), under the names the monthly report uses;
 * the work is AppHelper's.
 */
object UnitConverter {
    /**
     * [distance] (km) in the chosen unit. Each set bit of [defaults] keeps the default of one
     * argument (4: two decimal places, 8: precision 0), as the report's calls pass it.
     */
    @JvmStatic
    fun convertDistance(context: Context, distance: Double, decimalPlaces: Int, precision: Int, defaults: Int): Double =
        AppHelper.convertDistance(
            context,
            distance,
            if (defaults and 4 != 0) 2 else decimalPlaces,
            if (defaults and 8 != 0) 0 else precision
        )

    /** The symbol of the chosen distance unit (e.g. "km"). */
    @JvmStatic
    fun distanceUnit(context: Context): String = AppHelper.getUnitSymbol(context)
}

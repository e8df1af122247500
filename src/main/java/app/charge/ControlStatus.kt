package app.charge

import android.content.Context
import app.mainstatus.DistanceValue
import hmns.global.mobile.R
import hmns.global.server.model.base.DistanceUnitType
import hmns.global.server.model.base.MathDecimalType
import hmns.global.server.model.vehiclestatus.VehicleStatus
import prefs.AppPreferences

/** The driving range the status reports, as the home screen's distance item shows it ([DistanceState]). */
object ControlStatus {

    /**
     * Clears the range, then sets it from the status's distance to empty in the app's unit (unit
     * setting 1: miles, else km), rounded to a whole number. No distance or value leaves it null.
     */
    @JvmStatic
    fun update(context: Context, vehicleType: String?, status: VehicleStatus) {
        DistanceState.chargeRangeDisplay = null
        val dte = status.dte ?: return
        if (dte.value == null) return
        val miles = AppPreferences.getInstance(context).appSetting.getUnit() == 1
        val unit = if (miles) DistanceUnitType.UNIT_MILES else DistanceUnitType.UNIT_KM
        val value = dte.changeDistanceByUnit(unit, 0, MathDecimalType.ROUND) ?: return
        DistanceState.chargeRangeDisplay =
            DistanceValue(value.toLong().toString(), context.getString(if (miles) R.string.unitMile else R.string.unitKm))
    }
}

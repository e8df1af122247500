/*
 * Singleton caching fuel-cell figures from a vehicle status for display. updateFromStatus resets
 * every field, then returns early when the status has no fuel-cell part, so such a status leaves
 * all defaults. Otherwise it maps the hydrogen tank figure to a 10-step level, wraps consumption,
 * air purification and CO2 figures with their units, and picks the trip distance unit text from
 * resources. update is the static entry that forwards to it.
 */
package app.charge

import android.content.Context
import app.mainstatus.DoubleUnitValue
import app.mainstatus.IntUnitValue2
import hmns.global.server.model.vehiclestatus.VehicleStatus

object VehicleStatusCache {
    var isFcev: Boolean = false
    /**
     * Null when there is no fuel-cell status or the tank figure falls outside every range below.
     */
    var h2TankLevel: Int? = null
    var avgFuelConsumption: DoubleUnitValue = DoubleUnitValue()
    var airPurification: DoubleUnitValue = DoubleUnitValue()
    var airPurForMan: Int = 0
    var co2Reduction: DoubleUnitValue = DoubleUnitValue()
    var co2TripDistance: IntUnitValue2 = IntUnitValue2()

    fun updateFromStatus(context: Context?, vehicleType: String?, vehicleStatus: VehicleStatus) {
        isFcev = false
        h2TankLevel = null
        avgFuelConsumption = DoubleUnitValue()
        airPurification = DoubleUnitValue()
        airPurForMan = 0
        co2Reduction = DoubleUnitValue()
        co2TripDistance = IntUnitValue2()

        val fcev = vehicleStatus.getFcevStatus() ?: return
        // Once fuel-cell status exists, a null vehicleType throws NullPointerException. isFcev is
        // true only for exactly "FV".
        isFcev = vehicleType!! == "FV"

        // Tank capacity rounded to 10 % steps; values outside every range leave the level unset
        val h2Tank = fcev.getH2TankCap()
        // The ranges leave gaps. 6.2 lies between 6.0 and 6.5 and gives null, 45.0 gives 40, 150.0
        // gives 100, and 160.0 or any negative value gives null.
        h2TankLevel = when {
            0.0 <= h2Tank && h2Tank <= 6.0 -> 0
            6.5 <= h2Tank && h2Tank <= 18.0 -> 10
            18.5 <= h2Tank && h2Tank <= 27.5 -> 20
            28.0 <= h2Tank && h2Tank <= 37.0 -> 30
            37.5 <= h2Tank && h2Tank <= 46.5 -> 40
            47.0 <= h2Tank && h2Tank <= 56.0 -> 50
            56.5 <= h2Tank && h2Tank <= 65.5 -> 60
            66.0 <= h2Tank && h2Tank <= 75.0 -> 70
            75.5 <= h2Tank && h2Tank <= 84.5 -> 80
            85.0 <= h2Tank && h2Tank <= 94.5 -> 90
            95.0 <= h2Tank && h2Tank <= 150.0 -> 100
            else -> null
        }
        avgFuelConsumption = DoubleUnitValue(fcev.getAvgFCL(), "kg/100km")
        airPurification = DoubleUnitValue(fcev.getAirPur(), "kl")
        airPurForMan = fcev.getAirPurforMan()
        co2Reduction = DoubleUnitValue(fcev.getCo2rdc(), "kg")

        val tripDistUnit = fcev.getCo2rdcTripDistUnit()
        val unit = when (tripDistUnit) {
            // Unit code 1 picks the mile text and any other code the kilometre text. The context
            // must not be null once fuel-cell status exists.
            1 -> context!!.getString(R.string.unitMile)
            else -> context!!.getString(R.string.unitKm)
        }
        co2TripDistance = IntUnitValue2(fcev.getCo2rdcTripDist(), unit)
    }

    /** The dashboard's name for [updateFromStatus]. */
    @JvmStatic
    fun update(context: Context?, vehicleType: String?, vehicleStatus: VehicleStatus) =
        updateFromStatus(context, vehicleType, vehicleStatus)
}

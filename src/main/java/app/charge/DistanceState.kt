package app.charge

import app.mainstatus.DistanceValue

/** The vehicle's driving range as the status list shows it (null: no range, no item). */
object DistanceState {
    @JvmField
    var chargeRangeDisplay: DistanceValue? = null
}

package app.charge

import dashboard.FuelEconomyItem
import dashboard.FuelEconomyUnit

/** Average fuel economy card of the last status: shown with at least one value and a known unit. */
object FuelEconomyState {
    @JvmField var visible = false
    @JvmField var items: List<FuelEconomyItem>? = null
    @JvmField var unit: FuelEconomyUnit = FuelEconomyUnit.NONE
}

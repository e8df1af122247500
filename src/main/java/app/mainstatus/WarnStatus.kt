/*
 * Holds the seven warning flags, each null when unknown, plus seat-belt and airbag indicator flags
 * that are mutable fields set after construction. The indicator fields are declared in the class
 * body, so the generated equals, hashCode, copy and toString leave them out. Two statuses with the
 * same warnings compare equal whatever their indicators.
 */
package app.mainstatus

data class WarnStatus(val warnBreakOil: Boolean?, val warnEngineOil: Boolean?, val warnBatteryFuel: Boolean?, val warnGasolineFuel: Boolean?, val warnWasher: Boolean?, val warnLamp: Boolean?, val warnTire: Boolean?) {

    /** The seat-belt and airbag indicators of the status card (IndicatorStatusBinding shows each icon while its flag is true). */
    @JvmField var isPreWarningVisible: Boolean? = null
    @JvmField var isIllegallyAirbagOpenSymbolVisible: Boolean? = null
    @JvmField var isSeatBeltUnFastenSymbolVisible: Boolean? = null
    @JvmField var isSeatBeltFastenSymbolVisible: Boolean? = null
    @JvmField var isSecondSeatBeltUnFastenSymbolVisible: Boolean? = null
    @JvmField var isSecondSeatBeltFastenSymbolVisible: Boolean? = null
    @JvmField var isSecondSeatBeltAlertEnd: Boolean? = null

    override fun toString(): String {
        return "UxMainStatusWarn(warnBreakOil=" + this.warnBreakOil + ", warnEngineOil=" + this.warnEngineOil + ", warnBatteryFuel=" + this.warnBatteryFuel + ", warnGasolineFuel=" + this.warnGasolineFuel + ", warnWasher=" + this.warnWasher + ", warnLamp=" + this.warnLamp + ", warnTire=" + this.warnTire + ")"
    }
}

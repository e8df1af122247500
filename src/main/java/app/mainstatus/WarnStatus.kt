package app.mainstatus

data class WarnStatus(val warnBreakOil: Boolean?, val warnEngineOil: Boolean?, val warnBatteryFuel: Boolean?, val warnGasolineFuel: Boolean?, val warnWasher: Boolean?, val warnLamp: Boolean?, val warnTire: Boolean?) {

    /**
     * Overrides the data-class default so the printed label reads UxMainStatusWarn, not
     * WarnStatus.
     */
    override fun toString(): String {
        return "UxMainStatusWarn(warnBreakOil=" + this.warnBreakOil + ", warnEngineOil=" + this.warnEngineOil + ", warnBatteryFuel=" + this.warnBatteryFuel + ", warnGasolineFuel=" + this.warnGasolineFuel + ", warnWasher=" + this.warnWasher + ", warnLamp=" + this.warnLamp + ", warnTire=" + this.warnTire + ")"
    }
}

package app.mainstatus

import nb.ArrayHelpers

data class BannerStatus(val successStatus: BannerType, val warnStatus: WarnStatus?, val alertStatus: StatusAlert?) {

    /** The banner's type (its success status), as the status screens read it. */
    val type: BannerType get() = successStatus

    /** The warning part, as the status screens read it. */
    val warning: WarnStatus? get() = warnStatus

    /** The type and the alert part as fields, under the names the banner view and its row binding read. */
    @JvmField val bannerType: BannerType = successStatus
    @JvmField val alert: StatusAlert? = alertStatus

    /** The alerting lamp (see [getBannerLamp]; null: none), as the remote screen's lamp button reads it. */
    val lampState: BannerLamp? get() = getBannerLamp()

    /**
     * A null alert or a null flag counts as false; with neither lamp alerting the result is null.
     */
    fun getBannerLamp(): BannerLamp?
    {
        var hazard = false
        val alert = this.alertStatus
        val both = if (if (alert != null) alert.tailLampAlert == true else false) {
            (if (alert != null) alert.hazardLampAlert == true else false)
        } else {
            false
        }
        // Tail and hazard together take priority over either alone.
        if (both) {
            return BannerLamp.TailLampAndHazardLamp
        }

        val tail = if (alert != null) alert.tailLampAlert == true else false
        val lamp: BannerLamp?
        if (tail) {
            lamp = BannerLamp.TailLamp
        } else {
            if (alert != null) {
                hazard = alert.hazardLampAlert == true
            }
            // Hazard is only checked when tail is not alerting; tail alone gives TailLamp.
            lamp = if (hazard) BannerLamp.HazardLamp else null
        }
        return lamp
    }

    // A single warning type is only reported when fewer than two warnings are active.
    fun getWarnType(): WarnType?
    {
        val warn = this.warnStatus
        // A null warnStatus yields seven nulls, so the count is 0 and the result is null.
        val values = arrayOf(warn?.warnBreakOil, warn?.warnEngineOil, warn?.warnBatteryFuel, warn?.warnGasolineFuel, warn?.warnWasher, warn?.warnLamp, warn?.warnTire)
        val list: ArrayList<Boolean?> = ArrayHelpers.P(values) as ArrayList<Boolean?>
        var count = 0
        val it = list.iterator()
        while (true) {
            val isTrue: Boolean
            if (it.hasNext()) {
                // Only an explicit true is counted; null and false are not.
                if (it.next() == true) {
                    isTrue = true
                } else {
                    isTrue = false
                }
                if (isTrue) {
                    count++
                }
            } else {
                var warnType: WarnType? = null
                // For example, brake oil and tire both true give a count of 2 and a null result.
                if (count >= 2) {
                    warnType = null
                } else if (warn?.warnBreakOil == true) {
                    warnType = WarnType.BreakOil
                } else if (warn?.warnEngineOil == true) {
                    warnType = WarnType.EngineOil
                } else if (warn?.warnBatteryFuel == true) {
                    warnType = WarnType.BatteryFuel
                } else if (warn?.warnGasolineFuel == true) {
                    warnType = WarnType.GasolineFuel
                } else if (warn?.warnWasher == true) {
                    warnType = WarnType.Washer
                } else if (warn?.warnLamp == true) {
                    warnType = WarnType.Lamp
                } else if (warn?.warnTire == true) {
                    warnType = WarnType.Tire
                }
                return warnType
            }
        }
    }

    override fun toString(): String {
        return "UxMainStatusBanner(successStatus=" + this.successStatus + ", warnStatus=" + this.warnStatus + ", alertStatus=" + this.alertStatus + ")"
    }
}

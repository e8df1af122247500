/*
 * A status-list line for the charging battery. It reports StatusType.ChargeBatteryLine, gives 0
 * for both its title and icon resources, and is never disabled. Its label comes from
 * AppUtils.getLabel. Its colour is picked once, when the item is built, from the charge level and
 * the charging flag.
 */
package app.mainstatus

import app.R

data class ChargeBatteryStatusItem(val battery: Int, val batterySeekBar: BatterySeekBar, val batteryGoal: Int, val remainingTime: String, val isCharging: Boolean, val isDischarging: Boolean, val isV2LorV2X: Boolean, val supportBatteryConditioningGuide: Boolean?, val batteryConditioning: BatteryConditioningStatus?) : StatusItem {
    override fun getTitleResId(): Int
    {
        return 0
    }

    override fun getIconResId(): Int
    {
        return 0
    }

    override fun getColorResId(): Int
    {
        return this.colorRes
    }

    override fun isDisabled(): Boolean
    {
        return false
    }

    override fun getLabel(context: android.content.Context): String = app.binding.AppUtils.getLabel(this, context)

    override fun getType(): StatusType
    {
        return StatusType.ChargeBatteryLine
    }

    override fun toString(): String {
        return "UxMainStatusChargeBatteryItem(battery=" + this.battery + ", batterySeekBar=" + this.batterySeekBar + ", batteryGoal=" + this.batteryGoal + ", remainingTime=" + this.remainingTime + ", isCharging=" + this.isCharging + ", isDischarging=" + this.isDischarging + ", isV2LorV2X=" + this.isV2LorV2X + ", supportBatteryConditioningGuide=" + this.supportBatteryConditioningGuide + ", batteryConditioning=" + this.batteryConditioning + ")"
    }

    /**
     * The low-charge test is checked before charging. Battery 15 while charging gives
     * charge_connected_low, battery 50 while charging gives charge_charging, and battery 50 when
     * not charging gives charge_connected. 20 itself does not count as low.
     */
    private val colorRes: Int = if (this.battery < 20) R.color.charge_connected_low else (if (this.isCharging) R.color.charge_charging else R.color.charge_connected)

    /** The battery conditioning under the name the status list's battery row reads it by. */
    val conditioning: BatteryConditioningStatus? get() = batteryConditioning

    /** The discharge (V2L) state under the name the home battery bar reads it by: active while discharging. */
    val dischargeState: DischargeState get() = DischargeState(isDischarging)

    /**
     * Wraps only the discharging flag, so two states with the same flag are equal.
     */
    data class DischargeState(val active: Boolean)
}

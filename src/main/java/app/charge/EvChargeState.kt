package app.charge

import app.mainstatus.BatterySeekBar
import dashboard.BatteryState
import hmns.global.server.model.vehiclestatus.EvStatus
import hmns.global.server.model.vehiclestatus.VehicleStatus

/**
 * EV charging state of the active vehicle, filled by the dashboard from each vehicle status and
 * read by the home tab and the EV service screens (through [ChargeState] and [ChargeInfoCache]).
 */
object EvChargeState {
    var isElectric = false
    var isCharging = false
    var isDischarging = false
    var isPowerActive = false
    var chargeState: ChargeState = ChargeState.UnPlugged
    var batteryPlugin = 0
    var hasBatteryStatus = false
    var chargeStateValid = false
    var batteryLevel = 0
    var batteryState: BatteryState = BatteryState.Normal
    val batterySeekBar = BatterySeekBar()
    var targetSoc = 0
    var remainTimeText = ""
    var reserveState: ChargeState = ChargeState.ReserveOff
    var reserveState2: ChargeState = ChargeState.ReserveOff
    var reserveChargeInfos: EvStatus.ReserveChargeInfos? = null
    var dischargeLimitSoc: Int? = null
    var dischargeRemainTime: Int? = null
    var completeAlarmOff: Int? = null
    var completeAlarmBefore30min: Int? = null
    var completeAlarmBefore20min: Int? = null
    var completeAlarmBefore10min: Int? = null
    var electricCurrentLevel: Int? = null
    var realTimePowerText = ""
    var isPreconditioning = false
    var preconditioningOption = 0
    var preconditioningWarm: Boolean? = false
    var preconditioningActive = false
    var preconditioningSupported = false

    /** A plug is connected (batteryPlugin other than 0: fast, 240 V or 120 V). */
    fun isPluggedIn(): Boolean = batteryPlugin != EvStatus.BATTERY_PLUGIN_UNPLUGGED

    /** The car feeds an outside load or the grid. */
    fun isSupplyingPower(): Boolean = chargeState == ChargeState.V2LDischarging || chargeState == ChargeState.V2XDischarging

    fun isChargingState(state: ChargeState): Boolean = when (state) {
        ChargeState.Charging, ChargeState.SlowCharging, ChargeState.FastCharging,
        ChargeState.WirelessCharging, ChargeState.V2XCharging -> true
        else -> false
    }

    /**
     * Reservation state of one reservation slot: on when the reservation flag is set and the slot's
     * charge reservation is set. The second slot (reserveChargeInfo2) goes to reserveState2.
     */
    fun applyReserveInfo(reserveFlag: Boolean, info: EvStatus.ReserveChargeInfo, preferences: Any?) {
        val set = reserveFlag && info.reservChargeInfoDetail?.isReservChargeSet == true
        val state = if (set) ChargeState.ReserveOn else ChargeState.ReserveOff
        if (info === reserveChargeInfos?.reserveChargeInfo2) {
            reserveState2 = state
        } else {
            reserveState = state
        }
    }

    /**
     * Charge state from the status's EV part: charging by plug type (1 fast, 2 normal 240 V,
     * 3 slow 120 V), else plugged in or unplugged; Undefined without EV status.
     */
    fun resolveChargeState(status: VehicleStatus?, preferences: Any?): ChargeState {
        val ev = status?.evStatus ?: return ChargeState.Undefined
        val plugin = ev.batteryPlugin ?: return ChargeState.Undefined
        return if (ev.isBatteryCharge() == true) {
            when (plugin) {
                EvStatus.BATTERY_PLUGIN_FAST -> ChargeState.FastCharging
                EvStatus.BATTERY_PLUGIN_NORMAL_240V -> ChargeState.Charging
                EvStatus.BATTERY_PLUGIN_NORMAL_120V -> ChargeState.SlowCharging
                else -> ChargeState.Charging
            }
        } else if (plugin == EvStatus.BATTERY_PLUGIN_UNPLUGGED) {
            ChargeState.UnPlugged
        } else if ((ev.batteryStatus ?: 0) >= 100) {
            ChargeState.Complete
        } else {
            ChargeState.PlugIn
        }
    }
}

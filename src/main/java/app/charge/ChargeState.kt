package app.charge

import app.mainstatus.PlugState
import hmns.global.server.model.vehiclestatus.EvStatus
import hmns.global.server.model.vehiclestatus.VehicleStatus

/**
 * Charge state of the active EV as the dashboard resolves it from the vehicle status. Positions 9
 * and 10 are the discharging states (the dashboard tests the ordinal). The companion exposes the
 * last resolved EV state (held in [EvChargeState]) under the names the EV service screens and the
 * home tab read.
 */
enum class ChargeState {
    Undefined,
    UnPlugged,
    PlugIn,
    Charging,
    SlowCharging,
    FastCharging,
    WirelessCharging,
    V2XCharging,
    Complete,
    V2LDischarging,
    V2XDischarging,
    ReserveOff,
    ReserveOn;

    companion object {
        /** Reservation and target-SOC info of the last status. */
        val reserveChargeInfos: EvStatus.ReserveChargeInfos?
            get() = EvChargeState.reserveChargeInfos

        /** The status has been read at least once (a battery level was reported). */
        val loaded: Boolean
            get() = EvChargeState.hasBatteryStatus

        /** The EV5 charge-complete alarm mode (0: alarm off). */
        val chargeAlarmMode: Int?
            get() = EvChargeState.completeAlarmOff

        val alarm10Min: Int?
            get() = EvChargeState.completeAlarmBefore10min

        val alarm20Min: Int?
            get() = EvChargeState.completeAlarmBefore20min

        val alarm30Min: Int?
            get() = EvChargeState.completeAlarmBefore30min

        /** Slow-charger current level (1: 100 %, 2: 90 %, 3: 60 %). */
        val chargingCurrentLevel: Int?
            get() = EvChargeState.electricCurrentLevel

        val reserveCurrentSoc: Int?
            get() = EvChargeState.electricCurrentLevel

        /** V2L/V2X discharge limit (20..80), null when the car reports none. */
        val dischargeLimit: Int?
            get() = EvChargeState.dischargeLimitSoc

        val reserveStartHour: Int?
            get() = EvChargeState.dischargeLimitSoc

        // The home tab's charging card.
        /** The EV charging card applies (an EV or PHEV with EV status). */
        val reserveChargeOn: Boolean
            get() = EvChargeState.isElectric

        /** The plug chip shows while plugged in or supplying power. */
        val reserveNotified: Boolean
            get() = EvChargeState.isPowerActive

        /** The battery line shows once a battery level was reported. */
        val reserveDisplayed: Boolean
            get() = EvChargeState.hasBatteryStatus

        val chargeUiType: PlugState
            get() = toPlugState(EvChargeState.chargeState)

        val reserveHour: Int
            get() = EvChargeState.batteryLevel

        val reserveMode: app.mainstatus.BatterySeekBar
            get() = EvChargeState.batterySeekBar

        val reserveMinute: Int
            get() = EvChargeState.targetSoc

        val reserveTimeText: String
            get() = EvChargeState.remainTimeText

        val reserveSetOn: Boolean
            get() = EvChargeState.isCharging

        val reserveFatcOn: Boolean
            get() = EvChargeState.isDischarging

        /** Supplying power to an outside load (V2L) or the grid (V2X). */
        val reserveTimerOn: Boolean
            get() = EvChargeState.isSupplyingPower()

        val reserveAirOn: Boolean?
            get() = EvChargeState.preconditioningSupported

        val chargeDisplayFlag: Boolean
            get() = EvChargeState.preconditioningSupported

        /** Battery temperature is optimal (preconditioning level 2); null when unknown. */
        val isPluggedIn: Boolean?
            get() = EvChargeState.preconditioningWarm

        val chargeBoolean: Boolean
            get() = EvChargeState.preconditioningActive

        fun isCharging(type: PlugState): Boolean = type.isCharging

        /** The plug state of [vehicleStatus] as the status widget shows it. */
        @JvmStatic
        fun getChargeUiType(vehicleStatus: VehicleStatus?, settings: Any?): PlugState =
            toPlugState(EvChargeState.resolveChargeState(vehicleStatus, settings))

        fun toPlugState(state: ChargeState): PlugState = when (state) {
            Undefined -> PlugState.None
            UnPlugged, ReserveOff, ReserveOn -> PlugState.UnPlugged
            PlugIn -> PlugState.PlugIn
            Complete -> PlugState.Complete
            SlowCharging, Charging, WirelessCharging -> PlugState.Engine_OFF_Slow
            FastCharging, V2XCharging -> PlugState.Engine_OFF_Quick
            V2LDischarging, V2XDischarging -> PlugState.Discharging
        }
    }
}

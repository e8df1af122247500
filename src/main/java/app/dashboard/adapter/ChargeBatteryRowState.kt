package app.dashboard.adapter

import app.R
import app.mainstatus.ChargeBatteryStatusItem
import app.mainstatus.StatusType

/**
 * The look of the status list's battery bar: its progress drawable. Connected and low are still
 * bars; charging and discharging (ordinals 2 and 3) are frame animations that the row starts.
 */
enum class ChargeProgressState(val drawableRes: Int) {
    Connected(R.drawable.charge_progress_connected),
    Low(R.drawable.charge_progress_low),
    Charging(R.drawable.charge_progress_charging),
    Discharging(R.drawable.charge_progress_discharging)
}

/**
 * The battery bar's state for this item: charging first, then discharging (V2L), then a battery
 * below 20 (the item's low colour threshold) as low, else connected.
 */
val ChargeBatteryStatusItem.progressState: ChargeProgressState
    get() = when {
        isCharging -> ChargeProgressState.Charging
        isDischarging -> ChargeProgressState.Discharging
        battery < 20 -> ChargeProgressState.Low
        else -> ChargeProgressState.Connected
    }

/**
 * The static icon a status row shows for its type when no animation plays: the battery line and
 * the plug-in chip have one; other types have none (0).
 */
val StatusType.iconRes: Int
    get() = when (this) {
        StatusType.ChargeBatteryLine -> R.drawable.ic_remote_battery
        StatusType.ChargePlugIn -> R.drawable.ic_status_charge_plugged
        else -> 0
    }

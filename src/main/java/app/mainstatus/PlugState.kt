package app.mainstatus

import hmns.global.mobile.R

/**
 * Plug and charge state of the vehicle as the home card and the status tab show it: its title (or
 * label, PHEV label) and icon. Positions 4 to 8 are the states with current flowing (charging, or
 * discharging for 8); the home card animates them, and 4 to 7 count as charging.
 */
enum class PlugState(val labelRes: Int, val phevLabelRes: Int, val iconResId: Int) {
    None(0, 0, 0),
    UnPlugged(R.string.status_charge_unplugged, R.string.status_charge_unplugged, R.drawable.ic_status_charge_unplugged),
    PlugIn(R.string.status_charge_plugged, R.string.status_charge_plugged, R.drawable.ic_status_charge_plugged),
    Complete(R.string.status_charge_complete, R.string.status_charge_complete, R.drawable.ic_status_charge_plugged),
    Engine_OFF_Slow(R.string.status_charge_slow, R.string.status_charge_slow, R.drawable.ic_status_charge_charging),
    Engine_OFF_Quick(R.string.status_charge_quick, R.string.status_charge_quick, R.drawable.ic_status_charge_charging),
    Engine_ON(R.string.status_charge_engine_on, R.string.status_charge_engine_on_phev, R.drawable.ic_status_charge_charging),
    Engine_ON_AND_READY(R.string.status_charge_ready, R.string.status_charge_ready, R.drawable.ic_status_charge_charging),
    Discharging(R.string.status_charge_discharging, R.string.status_charge_discharging, R.drawable.ic_status_charge_charging);

    val titleResId: Int get() = labelRes

    /** Charging: one of the four states that take current in. */
    val isCharging: Boolean get() = ordinal in Engine_OFF_Slow.ordinal..Engine_ON_AND_READY.ordinal
}

/** The status summary names the plug state ChargeType. */
typealias ChargeType = PlugState

/** The home tab names the plug state ChargeStatusChargeType. */
typealias ChargeStatusChargeType = PlugState

package app.ev.viewmodel

import androidx.annotation.StringRes
import hmns.global.mobile.R

/** The EV alarm settings a vehicle offers (target battery level, charge finished): the rows of the EV service list, with their titles. */
enum class EvAlarmType(@StringRes val titleRes: Int) {
    BatteryLevelSetting(R.string.ev_service_battery_level_setting),
    ChargeFinish(R.string.ev_service_charge_finish)
}

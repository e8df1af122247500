package app.ev.viewmodel

/** The EV alarm settings a vehicle offers (target battery level, charge finished). */
enum class EvAlarmType {
    BatteryLevelSetting,
    ChargeFinish
}

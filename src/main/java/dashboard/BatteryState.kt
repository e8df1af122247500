package dashboard

/** Battery line of the dashboard: preconditioning, charging, low (below 20 %) or normal. */
enum class BatteryState {
    Normal,
    ConditioningIng,
    Charging,
    LowBattery
}

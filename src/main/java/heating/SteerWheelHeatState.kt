package heating

/**
 * The steering wheel heater's state: on or off for a one-step heater, the step that is on (or all off)
 * for a two-step one.
 */
enum class SteerWheelHeatState {
    Off,
    On,
    Phase12Off,
    Phase1On,
    Phase2On,
}

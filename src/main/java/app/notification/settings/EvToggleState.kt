package app.notification.settings

/** State of the EV notification group switch: all rows off, all on, or some on. */
enum class EvToggleState {
    AllOff,
    On,
    AllOn
}

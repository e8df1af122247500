package app.notification.settings

/** Switches every row of a notification group off or on. */
enum class ItemAction {
    AllOff,
    AllOn
}

package app.notification.settings

/** Rows of the notification settings page. */
enum class ItemInfo {
    Sort,
    Status,
    VehicleStatus,
    EvStatus,
    Remote,
    AntiTheft,
    Battery,
    Idle,
    VehicleIdle,
    LastDestination,
    Dvrs,
    NotificationError
}

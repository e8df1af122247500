package app.notification.settings

import hmns.global.mobile.R

/** Rows of the notification settings page; [label] is the row's title. */
enum class ItemInfo(val label: Int) {
    Sort(R.string.notification_setting_item_sort),
    Status(R.string.notification_setting_item_status),
    VehicleStatus(R.string.notification_setting_item_vehicle_status),
    EvStatus(R.string.notification_setting_item_ev_status),
    Remote(R.string.notification_setting_item_remote),
    AntiTheft(R.string.notification_setting_item_anti_theft),
    Battery(R.string.notification_setting_item_battery),
    Idle(R.string.notification_setting_item_idle),
    VehicleIdle(R.string.notification_setting_item_vehicle_idle),
    LastDestination(R.string.notification_setting_item_last_destination),
    Dvrs(R.string.notification_setting_item_dvrs),
    NotificationError(R.string.notification_setting_item_error)
}

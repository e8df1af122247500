package setting

/** The notification settings screen's model and row types under the names its item bindings use. */
typealias NotificationSettingViewModel = app.notification.settings.NotificationSettingViewModel

typealias NotificationType = app.notification.settings.ItemInfo

/** The charge notification settings screen's model and row types under the names its item binding uses. */
typealias ChargeNotificationViewModel = app.notification.settings.ChargeNotificationSettingViewModel

typealias ChargeNotificationType = app.notification.settings.ChargeItemInfo

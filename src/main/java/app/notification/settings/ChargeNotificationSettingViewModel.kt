package app.notification.settings

/** The charge notification settings screen's model (the one its list items bind). */
typealias ChargeNotificationSettingViewModel = NotificationBaseViewModel

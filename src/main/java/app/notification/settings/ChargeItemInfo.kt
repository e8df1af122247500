package app.notification.settings

import hmns.global.mobile.R

/** Rows of the charge notification settings page; [label] is the row's title. */
enum class ChargeItemInfo(val label: Int) {
    Charge(R.string.charge_notification_setting_item_charge),
    Climate(R.string.charge_notification_setting_item_climate)
}

package app.notification.settings

/** Rows of the charge notification settings page. */
enum class ChargeItemInfo {
    Charge,
    Climate
}

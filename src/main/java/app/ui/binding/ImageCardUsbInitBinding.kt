package app.ui.binding

/** The home alert service card's binding (ux_item_main_home_alert_service). */
typealias ImageCardUsbInitBinding = ContentBindingBase

package app.ui.binding

/** The home calendar card's binding (ux_item_main_home_calendar; DeviceListBinding reads the calendar). */
typealias ImageCardRemoteEditBinding = ListPanelBinding

package app.ui.binding

/** The home calendar card's binding (ux_item_main_home_calendar). */
typealias ImageCardRemoteEditBinding = ControlBarBinding

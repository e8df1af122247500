package app.ui.binding

/** The home vehicle status card's binding (ux_item_main_home_status; its holder fills the status items' strip). */
typealias ImageCardRemoteControlBinding = ControlBarBinding

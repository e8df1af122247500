package app.ui.binding

/** The home air purifier card's binding (ux_item_main_home_air_purifier). */
typealias ImageCardAddUserBinding = SimpleBinding2

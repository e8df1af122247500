package app.ui.binding

/** The home valet mode card's binding (ux_item_main_home_valet_mode). */
typealias ImageCardUpdateBinding = ContentBinding2

package app.ui.binding

/** The home weather card's binding (ux_item_main_home_weather). */
typealias ImageCardDefaultControlBinding = ButtonBarBinding3

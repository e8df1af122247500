package app.ui.binding

/** The home last destination card's binding (ux_item_main_home_last_destination). */
typealias ImageCardAppIntroBinding = ActivityBinding

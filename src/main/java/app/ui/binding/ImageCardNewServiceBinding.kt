package app.ui.binding

/** The home vehicle info card's binding (ux_item_main_home_vehicle_info). */
typealias ImageCardNewServiceBinding = BaseStatusBinding

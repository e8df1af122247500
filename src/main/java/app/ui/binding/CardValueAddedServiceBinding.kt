package app.ui.binding

/** The home value added service card's binding (ux_item_main_home_value_added_service). */
typealias CardValueAddedServiceBinding = SimpleItemBinding

package app.ui.binding

/** The home image card of the home card panel's binding (ux_view_home_card_item). */
typealias ItemHomeImageCardBinding = ValueBinding

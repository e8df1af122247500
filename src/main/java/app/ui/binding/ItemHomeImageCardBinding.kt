package app.ui.binding

/** The row of the home EV charging station card's list (ux_view_home_ev_charge_station): one nearby station. */
typealias ItemHomeImageCardBinding = ItemInfoBinding

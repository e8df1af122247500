package app.ui.binding

/** The home EV charge station card's binding (ux_item_main_home_ev_charge_station). */
typealias CardEvChargeStationBinding = RecyclerPanelBinding

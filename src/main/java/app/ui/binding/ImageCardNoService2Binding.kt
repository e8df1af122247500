package app.ui.binding

/** The home EV service card's binding (ux_item_main_home_ev_service). */
typealias ImageCardNoService2Binding = ViewModelBindingBase

package app.ui.binding

/** The home in-car payment card's binding (ux_item_main_home_in_car_payment). */
typealias CardInCarPaymentBinding = PanelBinding

package app.ui.binding

/** One event row of the home calendar card (ux_item_calendar). */
typealias ItemDashboardVehicleDataBinding = DetailTextBinding

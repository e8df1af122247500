package app.ui.binding

/** One vehicle data row of the home status card (ux_view_home_vehicle_status_info). */
typealias ItemDashboardVehicleDataBinding = DetailTextBinding

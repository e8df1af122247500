package vehicle

/** The vehicle view-model (one class: app.viewmodel6.VehicleViewModel2), as the debug vehicle-images screen names it. */
typealias VehicleViewModel = app.viewmodel6.VehicleViewModel2

package app.viewmodel6

/** The vehicle view model (its vehicle repository stores the vehicle status) under the name the status-storing step casts to. */
typealias VehicleStatusViewModel = VehicleViewModel

package viewmodel

/** The vehicle screens' view model: the same class as app.viewmodel6.VehicleViewModel2. */
typealias VehicleViewModel = app.viewmodel6.VehicleViewModel2

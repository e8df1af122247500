package viewmodel

/** The vehicle view model whose sync saves a loaded profile (see app.charge.VehicleContextStep). */
typealias ProfileViewModel = app.viewmodel6.VehicleViewModel2

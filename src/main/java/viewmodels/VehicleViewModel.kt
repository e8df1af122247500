package viewmodels

/** The vehicle view model under the name the personal-service screen uses; it is [app.viewmodel6.VehicleViewModel2], the one the remote and data-management screens call syncAccountInfo on. */
typealias VehicleViewModel = app.viewmodel6.VehicleViewModel2

package vehicle

/** The vehicle nickname form's view model (the vehicle selection view model holds the form). */
typealias VehicleNameViewModel = app.model.UxVehicleSelectViewModel

package vehicle

/** The vehicle selection view-model (one class: app.model.UxVehicleSelectViewModel), as the nickname form binds it. */
typealias VehicleNameViewModel = app.model.UxVehicleSelectViewModel

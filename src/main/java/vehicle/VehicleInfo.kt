package vehicle

/** A registered vehicle as the local vehicle table stores it (one class: app.vehicle.model.UserVehicle2). */
typealias VehicleInfo = app.vehicle.model.UserVehicle2

package session

/** The signed-in user's vehicle record under the name the more-menu lambdas cast it to. */
typealias VehicleProfile = app.vehicle.model.UserVehicle2

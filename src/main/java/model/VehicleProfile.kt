package model

/** The active vehicle with its stored profile values. */
typealias VehicleProfile = app.vehicle.model.Vehicle2

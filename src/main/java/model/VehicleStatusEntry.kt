package model

/** One stored status of a vehicle (a VehicleStatusLocal row): the vehicle, when the status was taken, and the status itself. */
typealias VehicleStatusEntry = app.vehicle.model.VehicleStatusEntity

package app.vehicle.model

/** The active vehicle ([Vehicle2]) under the name the startup flow's callbacks use. */
typealias Vehicle = Vehicle2

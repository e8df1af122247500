package app.dao

/** Reads of the UserVehicle table by mode (0 one vehicle, 2 all of them) are VehicleQuery's. */
typealias DaoQueryCallable = app.support2.VehicleQuery

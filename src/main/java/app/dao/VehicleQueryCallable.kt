package app.dao

/** The read of one Vehicle row into a Vehicle2 is VehicleInfoLoader2's. */
typealias VehicleQueryCallable = app.support2.VehicleInfoLoader2

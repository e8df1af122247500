package app.charge

/** The status of the vehicle's convenience data (fuel cell tank, eco figures): [VehicleStatusCache]. */
typealias ConvenienceStatus = VehicleStatusCache

package app.vehicle.repository

/**
 * The repository of this phone's push device (the active device and its registration) is
 * PushRegistrar.
 */
typealias VehicleRepository2 = app.push.PushRegistrar

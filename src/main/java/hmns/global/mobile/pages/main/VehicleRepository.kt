package hmns.global.mobile.pages.main

/** The vehicle repository ([hmns.global.mobile.repositories.VehicleRepository]) under the name the main screen uses. */
typealias VehicleRepository = hmns.global.mobile.repositories.VehicleRepository

package functional

/** What runs once the vehicle list has been fetched again (VehicleDataManagementFragment.fetchVehicles); its result is not used. */
typealias Callback = () -> Any?

package functional

/** What runs once the vehicle list has been fetched again (VehicleDataManagementFragment.fetchVehicles). */
typealias Callback = () -> Unit

package app.viewmodel6

/** The vehicle steps ([VehicleActionMapper]; kind 1 fetches the valet status of a device) under the name the home tab's valet fetch uses. */
typealias ValetModeMapper = VehicleActionMapper

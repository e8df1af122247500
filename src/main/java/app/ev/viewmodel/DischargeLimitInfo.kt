package app.ev.viewmodel

/** The discharge limit screen holds the vehicle's discharge support under this name. */
typealias DischargeLimitInfo = VehicleType

package app.ev.viewmodel

/** The EV service screen names the vehicle's discharge support VehicleType2. */
typealias VehicleType2 = VehicleType

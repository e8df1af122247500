package evmodel

/** The V2L/V2X discharge screens name the vehicle's discharge support V2LType. */
typealias V2LType = app.ev.viewmodel.VehicleType

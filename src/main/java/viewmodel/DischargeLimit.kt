package viewmodel

/** The V2L discharge screen names the vehicle's discharge support DischargeLimit. */
typealias DischargeLimit = app.ev.viewmodel.VehicleType

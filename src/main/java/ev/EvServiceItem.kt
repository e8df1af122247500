package ev

/** A row of the EV service list; the page's subclass takes it as VehicleType2, so the two are one. */
typealias EvServiceItem = app.ev.viewmodel.VehicleType2

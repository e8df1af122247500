package remoteseat

/** The remote seat screen's memory position choice (app.remote.seat.RemoteSeatMode). */
typealias ImsMode = app.remote.seat.RemoteSeatMode

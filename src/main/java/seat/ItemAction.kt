package seat

/** The remote seat screen's memory position choice (app.remote.seat.RemoteSeatMode). */
typealias ItemAction = app.remote.seat.RemoteSeatMode

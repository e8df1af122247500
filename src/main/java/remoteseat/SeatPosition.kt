package remoteseat

/** The seat a remote seat row controls (app.remote.seat.SeatPosition2). */
typealias SeatPosition = app.remote.seat.SeatPosition2

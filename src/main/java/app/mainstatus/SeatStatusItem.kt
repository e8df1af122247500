package app.mainstatus

/** The seat chip of the home and status tabs. */
typealias SeatStatusItem = UxMainStatusSeatItem

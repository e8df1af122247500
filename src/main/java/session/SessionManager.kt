package session

/** The app's shared helper that hands out request sequence numbers (getInstance().nextSequence()). */
typealias SessionManager = app.event.AppHelper

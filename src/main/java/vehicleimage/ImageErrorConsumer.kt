package vehicleimage

/** Logs a failed vehicle image fetch (app.charge.ChangeListener). */
typealias ImageErrorConsumer = app.charge.ChangeListener

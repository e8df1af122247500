package errors

/** Turns a failure into the app's own error (app.net.error.ErrorMapper). */
typealias ErrorHandler = app.net.error.ErrorMapper

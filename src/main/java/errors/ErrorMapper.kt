package errors

/** Turns a failure into the app's own error (app.net.error.ErrorMapper). */
typealias ErrorMapper = app.net.error.ErrorMapper

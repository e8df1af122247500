package errors

/** Makes the app's error for a failure (app.net.error.ServerErrorTask). */
typealias ErrorTask = app.net.error.ServerErrorTask

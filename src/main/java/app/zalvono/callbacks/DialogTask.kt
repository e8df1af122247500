package app.zalvono.callbacks

/** Closes the progress dialog when the request ends (camui.FunctionXProvider), under the name the video list uses. */
typealias DialogTask = camui.FunctionXProvider

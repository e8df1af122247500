package app.zalvono

/** The saved video screen's steps by method id (app.zalvono.callbacks.SavedVideoLambda), under the name the screen uses. */
typealias SavedVideoTask = app.zalvono.callbacks.SavedVideoLambda

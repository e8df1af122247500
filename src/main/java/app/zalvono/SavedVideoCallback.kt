package app.zalvono

/** The saved video screen's callbacks by case (app.zalvono.callbacks.SavedVideoLambda2), under the name the screen uses. */
typealias SavedVideoCallback = app.zalvono.callbacks.SavedVideoLambda2

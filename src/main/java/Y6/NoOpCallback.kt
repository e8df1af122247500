package Y6

/** The shared do-nothing action (app.poi.NoOpAction.instance), under the name the home screen imports. */
typealias NoOpCallback = app.poi.NoOpAction

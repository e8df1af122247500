package gestures

/** The long-press listener of a map view (CallbackHandler kind 1: owner the map view, payload the map fragment). */
typealias MapGestureHandler = app.push.tasks.CallbackHandler

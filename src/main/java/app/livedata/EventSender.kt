package app.livedata

/** Sends a value to a live data event (the binding classes' event hub). */
typealias EventSender = app.dispatch.LiveDataBinder

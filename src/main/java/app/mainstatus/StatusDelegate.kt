package app.mainstatus

/** The status side of the main view model: the live data of the status list. */
typealias StatusDelegate = LiveDataOwner

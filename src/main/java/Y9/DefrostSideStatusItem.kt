package Y9

/** The same status item as app.mainstatus.DefrostSideStatusItem, under the name the home screen imports. */
typealias DefrostSideStatusItem = app.mainstatus.DefrostSideStatusItem

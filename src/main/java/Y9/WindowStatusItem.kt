package Y9

/** The same status item as app.mainstatus.WindowStatusItem, under the name the home screen imports. */
typealias WindowStatusItem = app.mainstatus.WindowStatusItem

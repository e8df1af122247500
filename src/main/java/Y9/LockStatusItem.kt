package Y9

/** The same status item as app.mainstatus.LockStatusItem, under the name the home screen imports. */
typealias LockStatusItem = app.mainstatus.LockStatusItem

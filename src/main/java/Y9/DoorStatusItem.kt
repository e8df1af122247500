package Y9

/** The same status item as app.mainstatus.DoorStatusItem, under the name the home screen imports. */
typealias DoorStatusItem = app.mainstatus.DoorStatusItem

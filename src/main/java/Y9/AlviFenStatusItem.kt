package Y9

/** The same status item as app.mainstatus.AlviFenStatusItem, under the name the home screen imports. */
typealias AlviFenStatusItem = app.mainstatus.AlviFenStatusItem

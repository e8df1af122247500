package Y9

/** The same status item as app.mainstatus.SunroofStatusItem, under the name the home screen imports. */
typealias SunroofStatusItem = app.mainstatus.SunroofStatusItem

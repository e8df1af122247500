package home

/** One home status entry: its type and whether it is shown (app.selrero.HomeListItem). */
typealias HomeStatus = app.selrero.HomeListItem

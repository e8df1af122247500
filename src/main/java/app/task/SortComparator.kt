package app.task

/** The app's list orders (app.calendar.SortComparator) under the name the mappers use. */
typealias SortComparator = app.calendar.SortComparator

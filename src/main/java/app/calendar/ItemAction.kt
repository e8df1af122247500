package app.calendar

/** A device calendar row as the settings list orders it (by its position): CalendarItem. */
typealias ItemAction = CalendarItem

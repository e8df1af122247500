package app.calendar.section

/** One calendar of an account in the calendar settings list, under its account's section: the settings list's row (UxCalendarItem). */
typealias CalendarChildItem = app.calendar.edit.UxCalendarItem

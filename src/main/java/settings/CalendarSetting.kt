package settings

/** A calendar the home screen shows, as the calendar settings store keeps it. */
typealias CalendarSetting = app.calendar.CalendarItem

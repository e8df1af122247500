package app.calendar.edit

/** A section of the home calendar settings: the account's title and its calendars (UxCalendarSectionItem). */
typealias CalendarSectionItem = UxCalendarSectionItem

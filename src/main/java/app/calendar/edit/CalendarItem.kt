package app.calendar.edit

/** A calendar row of the home calendar settings (UxCalendarItem, whose isCheck the checkbox flips). */
typealias CalendarItem = UxCalendarItem

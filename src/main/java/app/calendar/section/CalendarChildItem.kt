package app.calendar.section

/** One calendar of an account in the calendar settings list, under its account's section; checked when its events are shown. */
class CalendarChildItem {
    var calendarId: Int = 0
    var title: String? = null
    var accountType: String? = null
    var label: String? = null
    var checked: Boolean = false
}

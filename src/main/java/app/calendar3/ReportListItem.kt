package app.calendar3

/** A row of the report's day list: a trip day without location (the day list's item binding shows it). */
typealias ReportListItem = UxTripDayNoLocation

package app.calendar3

/** The event category a report shows (see ReportMode). */
typealias EventCategoryOfReport = ReportMode

package app.calendar3

/** The decorator that marks the report calendar's days with trips (DateDecorator). */
typealias ReportDayDecorator = DateDecorator

package app.calendar3

/** A row of the report's summary list: a breakdown row. */
typealias ReportDetailItem = UxBreakDownItem

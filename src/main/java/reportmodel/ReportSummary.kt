package reportmodel

/** The report's summary card (units and totals): the view model's SummaryData. */
typealias ReportSummary = app.calendar3.SummaryData

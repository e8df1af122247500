package app.calendar3

/**
 * The report screen's tab, as the tab handler names it (see ReportTab). By ordinal: 1 shows the report of the
 * chosen event category, 2 loads the fault diagnosis.
 */
typealias UxVehicleReportDisplayMode = ReportTab

package app.viewmodel6

/** The vehicle report screen's view model (its reportRepository serves the monthly report) under the name the report step casts to. */
typealias MonthlyReportViewModel = MaintenanceViewModel

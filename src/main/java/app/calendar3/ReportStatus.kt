package app.calendar3

/** Outcome of loading the vehicle report. */
enum class ReportStatus {
    Success,
    Fail
}

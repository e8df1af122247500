package app.calendar3

/** Tabs of the vehicle report; None until one is chosen. */
enum class ReportTab {
    None,
    DrivingInfo,
    FaultDiagnosis
}

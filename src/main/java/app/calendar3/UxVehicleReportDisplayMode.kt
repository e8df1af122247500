package app.calendar3

/**
 * The page the report screen shows. By ordinal: 1 shows the report of the chosen event category,
 * 2 the calendar of the chosen day.
 */
enum class UxVehicleReportDisplayMode {
    None,
    Report,
    Calendar
}

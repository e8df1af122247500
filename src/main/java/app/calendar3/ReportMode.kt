package app.calendar3

/**
 * Tab of the vehicle report. The report fragment acts on the ordinal: 1 reloads the month's detail,
 * 2 shows the summary chart, 3 refreshes the EV energy page; None does nothing.
 */
enum class ReportMode {
    None,
    Detail,
    Summary,
    EvEnergy
}

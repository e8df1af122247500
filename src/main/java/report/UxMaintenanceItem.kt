package report

/** One maintenance item of the monthly report and whether it is due (not normal). */
class UxMaintenanceItem {
    var type: MaintenanceType = MaintenanceType.AirCleanerFilter
    var normal: Boolean = true
}

package app.main

/** Alert rows of the more tab. */
enum class AlertType {
    AlertService,
    MaintenanceAlert,
    MANUAL
}

package hmns.global.ui.pages.main.map.livetracking

/** State of the live location sharing service, as the share screen shows it. */
enum class VehicleTraceShareServiceStatus {
    AVAILABLE,
    START,
    PAUSE,
    CANCEL,
    FINISH
}

package app.zalvono.events

/** Which recording tab of the dash cam home screen is selected. */
enum class CaptureMode {
    DRIVE,
    DRIVE_EVENT,
    PARK,
    PARK_EVENT,
    TIME_LAPSE,
    MANUAL,
    STORAGE
}

package app.base

/** State of a vehicle status poll as the main screen shows it. */
enum class PollingType {
    None,
    PollingExpand,
    PollingCollapse,
    Succeed,
}

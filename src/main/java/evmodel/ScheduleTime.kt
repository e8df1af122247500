package evmodel

/** How long before the charge finishes an EV charge alarm goes off. */
enum class ScheduleTime {
    BEFORE_10_MINUTE,
    BEFORE_20_MINUTE,
    BEFORE_30_MINUTE
}

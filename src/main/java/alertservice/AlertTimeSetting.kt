package alertservice

/** A time-fence entry being edited: start and end time of day, the day of week and the report interval. */
data class AlertTimeSetting(
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int,
    var dayOfWeek: Int,
    var interval: Int
)

package alertservice

import java.util.Date

/**
 * One time-fence window of the list: its position, the day code (0..7) and the start and end
 * times. The list row reads the same values as periodType, startDate and endDate.
 */
data class DateRange(
    val index: Int,
    val dayOfWeek: Int,
    val start: Date?,
    val end: Date?
) {
    val periodType: Int get() = dayOfWeek
    val startDate: Date? get() = start
    val endDate: Date? get() = end
}

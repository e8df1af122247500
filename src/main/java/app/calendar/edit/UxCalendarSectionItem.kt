package app.calendar.edit

/**
 * A null calendarItems list is treated as a section with no items.
 */
data class UxCalendarSectionItem(
    var headerTitle: String?,
    var calendarItems: List<UxCalendarItem>?
) {
    /** The section's items under the name the section toggle reads. */
    val items: List<UxCalendarItem>? get() = calendarItems

    /** An empty section that the device-calendar reader fills in. */
    constructor() : this(null, null)

    /** headerTitle under the name the device-calendar reader sets it. */
    var title: String?
        get() = headerTitle
        set(value) {
            headerTitle = value
        }

    /** calendarItems under the name the device-calendar reader sets it. */
    var calendarList: List<UxCalendarItem>?
        get() = calendarItems
        set(value) {
            calendarItems = value
        }
}

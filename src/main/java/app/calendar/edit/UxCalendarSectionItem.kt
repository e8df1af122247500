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
}

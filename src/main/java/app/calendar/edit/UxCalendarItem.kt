package app.calendar.edit

/**
 * The fields are mutable because the binder flips isCheck in place.
 */
data class UxCalendarItem(
    var calendarId: Int,
    var title: String?,
    var isCheck: Boolean,
    var accountType: String?,
    var group: String?,
    var groupId: Int
) {
    /** isCheck under the name the checkbox handler and the settings screen use. */
    var isChecked: Boolean
        get() = isCheck
        set(value) {
            isCheck = value
        }
}

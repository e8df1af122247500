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

    /** An empty row that the device-calendar reader fills in field by field. */
    constructor() : this(0, null, false, null, null, 0)

    /** The account (group) label under the name the device-calendar reader sets it. */
    var label: String?
        get() = group
        set(value) {
            group = value
        }

    /** isCheck under the name the device-calendar reader sets it. */
    @set:JvmName("setCheckedFlag")
    var checked: Boolean
        get() = isCheck
        set(value) {
            isCheck = value
        }
}

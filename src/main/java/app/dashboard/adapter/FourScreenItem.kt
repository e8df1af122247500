package app.dashboard.adapter

import java.util.Date

/** One offer of the four-screen list: its id and name, when it was sent, and whether it still holds. */
data class FourScreenItem(
    var isValid: Boolean = false,
    var isExpired: Boolean = false,
    var offerId: String? = null,
    var date: Date? = null
) {
    /** The offer's name, the day and the time it was sent: the title, subtitle and value its info card shows. */
    var offerName: String?
        get() = title
        set(value) { title = value }
    var dateString: String?
        get() = subtitle
        set(value) { subtitle = value }
    var timeString: String?
        get() = value
        set(value) { this.value = value }

    /** The group the list shows the offer under: the day it was sent. */
    val group: String?
        get() = dateString

    /** Whether the row shows its group's header (cleared for rows that continue the group above). */
    var showHeader: Boolean = true

    /** Whether the row belongs to the same group as the row above it. */
    var sameGroup: Boolean = false

    /** The texts of the row's info card (UxItemFourScreenListBinding), whether the card shows and whether a divider follows it. */
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var value: String? = null
    @JvmField var visible: Boolean = true
    @JvmField var showDivider: Boolean = false

    /** The offer's detail is requested by its id. */
    val url: String?
        get() = offerId
}

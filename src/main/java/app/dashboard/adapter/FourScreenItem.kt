package app.dashboard.adapter

import java.time.ZonedDateTime

/** One offer of the four-screen list: its id and name, when it was sent, and whether it still holds. */
data class FourScreenItem(
    var isValid: Boolean = false,
    var isExpired: Boolean = false,
    var offerId: String? = null,
    var offerName: String? = null,
    var date: ZonedDateTime? = null,
    var dateString: String? = null,
    var timeString: String? = null
) {
    /** The offer's detail is requested by its id. */
    val url: String?
        get() = offerId
}

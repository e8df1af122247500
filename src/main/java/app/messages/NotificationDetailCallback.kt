package app.messages

import app.text.DateTimeFormats
import hmns.global.ui.pages.notification.UxNotificationDetailFragment

class NotificationDetailCallback(
    private val fragment: UxNotificationDetailFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // Kind 0 expects a UxMessageModel and any other kind the tapped UxNotificationItem; an
        // argument of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                val model = it as UxMessageModel
                fragment.binding.titleView.text = model.message
                // The subtitle keeps its previous text when the message has no date.
                model.date?.let { dateString ->
                    val date = com.bumptech.glide.e_2.b0(dateString, "yyyy-MM-dd HH:mm:ss.SSS")
                    fragment.binding.subtitleView.text =
                        DateTimeFormats.formatDateTime(date, false, null, null, 510)
                }
            }
            else -> fragment.showNotice(it as UxNotificationItem)
        }
    }
}

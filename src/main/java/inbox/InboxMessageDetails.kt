package inbox

/** One inbox message as the notification list shows it; [sendDate] is already formatted. */
data class InboxMessageDetails(
    val title: String,
    val body: String,
    val sendDate: String?,
    val url: String?,
    val mediaUrl: String?,
    val id: String,
    val isRead: Boolean
)

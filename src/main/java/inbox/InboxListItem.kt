package inbox

/** A row of the inbox list: one message. */
data class InboxListItem(val details: InboxMessageDetails)

package report

/** Log text attached to an event. */
data class EventLog(val content: String)

package report

/** One event of a session: when, its type, the app and device state, and an optional log. */
data class SessionEvent(
    val timestamp: Long?,
    val type: String?,
    val app: EventApp?,
    val device: EventDevice?,
    val log: EventLog?
)

package report

/** The device's state when an event happened. */
data class EventDevice(val orientation: Int, val ramUsed: Long, val diskUsed: Long)

package transport

/** Told whether an event was scheduled for sending: [error] is null on success. */
fun interface TransportCallback {
    fun onSchedule(error: Exception?)
}

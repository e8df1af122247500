package transport

/** How urgently an event is sent to its backend. */
enum class SendPriority { DEFAULT, VERY_LOW, HIGHEST }

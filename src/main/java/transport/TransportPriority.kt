package transport

/** How urgently an event is sent. */
enum class TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

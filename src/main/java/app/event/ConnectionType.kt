package app.event

/** How the phone reaches the dash cam: over its Wi-Fi, over USB tethering, or not at all. */
enum class ConnectionType {
    WIFI,
    USB_TETHERING,
    NONE,
}

package app.remote.model

/** How the air purifier is controlled: switched on/off, or set over a range. */
enum class AlviFenType {
    ONOFF,
    RANGE
}

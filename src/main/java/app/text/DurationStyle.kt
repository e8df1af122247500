package app.text

/**
 * How DateTimeFormats.formatDuration words a duration: NOMAL the plain minutes-and-seconds text,
 * VALETMODE the valet screen's wording (one second singular, no number for zero), TRIP the trip
 * report's wording (its own plural for seconds after minutes).
 */
enum class DurationStyle {
    NOMAL,
    VALETMODE,
    TRIP
}

/** The duration formatter's parameter type under the names its callers use: all are [DurationStyle]. */
typealias ActivityIntentFactory = DurationStyle

typealias TimeFormatType = DurationStyle

typealias DisplayMode = DurationStyle

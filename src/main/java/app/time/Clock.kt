package app.time

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Time formats of the key data sent to the car's key services. */
object Clock {
    private val UTC_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US).withZone(ZoneOffset.UTC)

    /** Date and time to the second, in UTC, without a zone suffix (the callers add "Z"). */
    @JvmStatic
    fun utcFormatter(): DateTimeFormatter = UTC_FORMATTER
}

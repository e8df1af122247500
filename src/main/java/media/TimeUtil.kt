package media

/** Media time conversions; the unset time stays unset. */
object TimeUtil {
    private const val TIME_UNSET = -9223372036854775807L

    @JvmStatic
    fun usToMs(timeUs: Long): Long = if (timeUs == TIME_UNSET) TIME_UNSET else timeUs / 1000
}

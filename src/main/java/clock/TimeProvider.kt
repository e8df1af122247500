package clock

/** The current time, replaceable where the time must be fixed. */
interface TimeProvider {
    fun currentTimeMillis(): Long
}

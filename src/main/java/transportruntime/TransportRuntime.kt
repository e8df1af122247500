package transportruntime

/** What sending events needs: the wall and uptime clocks and the scheduler events go to. */
class TransportRuntime(
    @JvmField val wallClock: Clock,
    @JvmField val uptimeClock: Clock,
    @JvmField val scheduler: Any
) {
    /** A source of milliseconds. */
    fun interface Clock {
        fun time(): Long
    }
}

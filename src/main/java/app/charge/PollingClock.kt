package app.charge

/** When the last remote command was sent (epoch millis, 0 when none yet); commands wait 3 s after it. */
object PollingClock {
    @JvmField
    var lastCommandTime: Long = 0L
}

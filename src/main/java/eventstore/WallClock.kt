package eventstore

/** A source of the wall-clock time in milliseconds ([a] is the time now). */
fun interface WallClock {
    fun a(): Long
}

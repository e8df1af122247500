package U1

import transport.SendPriority

/** The stored form of an event's send priority: its ordinal, as the event store writes it. */
object a_2 {
    /** The priority stored as [value]. */
    @JvmStatic
    fun b(value: Int): SendPriority {
        val priorities = SendPriority.values()
        if (value < 0 || value >= priorities.size) {
            throw IllegalArgumentException("Unknown Priority for value $value")
        }
        return priorities[value]
    }
}

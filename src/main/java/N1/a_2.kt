package N1

import metrics.DropReason

/**
 * The client metrics sent with an upload: the window they cover (from the last metrics upload to now, in ms)
 * and, by log source, how many events were dropped for each reason.
 */
class a_2(
    @JvmField val windowStartMs: Long,
    @JvmField val windowEndMs: Long,
    @JvmField val droppedEvents: Map<String, List<DroppedCount>>
) {
    /** [count] events of one log source dropped for [reason]. */
    class DroppedCount(@JvmField val reason: DropReason, @JvmField val count: Long)
}

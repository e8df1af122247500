package scroll

/** A view that a deferred scroll task can move to a position (the task's non-list targets). */
interface ScrollTarget {
    fun scrollTo(position: Int)
}

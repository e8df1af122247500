package media

/**
 * One child of a composite source: its uid (prefixed to its periods' uids), the index of its
 * first window in the playlist and the periods it has active.
 */
class SourceHolder(@JvmField val uid: String) {
    @JvmField var firstWindowIndex: Int = 0
    @JvmField val activePeriods: MutableList<PeriodEntry> = ArrayList()
}

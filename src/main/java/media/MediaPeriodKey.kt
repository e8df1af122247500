package media

/** Names one media period of a playlist: its uid and the sequence number of its window. */
data class MediaPeriodKey(@JvmField val periodUid: String, @JvmField val windowSequenceNumber: Long) {
    /** The same period under another uid (the uid a composite source gives its child's period). */
    fun copyWithPeriodUid(newUid: String): MediaPeriodKey = MediaPeriodKey(newUid, windowSequenceNumber)
}

package helper

/** When the widget's vehicle status was last refreshed (epoch milliseconds; 0 when never). */
object RefreshTimestamps {
    @JvmField
    var lastRefreshTime: Long = 0L
}

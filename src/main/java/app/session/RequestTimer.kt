package app.session

/** When the last PIN check request was sent (System.currentTimeMillis), 0 before the first. */
object RequestTimer {
    @JvmStatic
    var lastRequestMillis: Long = 0L
}

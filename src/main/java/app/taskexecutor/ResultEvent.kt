package app.taskexecutor

/**
 * Whether a finished home refresh still has to be taken up: post() marks it when a refresh ends,
 * the home screen reads isPending() and clear()s it once handled.
 */
object ResultEvent {
    @Volatile
    private var pending = false

    @JvmStatic
    fun post() {
        pending = true
    }

    @JvmStatic
    fun isPending(): Boolean = pending

    @JvmStatic
    fun clear() {
        pending = false
    }
}

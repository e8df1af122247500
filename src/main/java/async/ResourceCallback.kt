package async

/** Told how an image load ended: onComplete() when it is ready, handleError() with the failure (false when the error was not taken). */
interface ResourceCallback {
    fun handleError(e: Throwable): Boolean

    fun onComplete()
}

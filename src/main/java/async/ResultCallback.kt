package async

/** Takes the outcome of a call: its value, or the error it failed with. */
interface ResultCallback {
    fun completeWith(value: Any?)

    fun onError(e: Throwable)
}

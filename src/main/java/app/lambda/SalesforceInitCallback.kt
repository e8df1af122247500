package app.lambda

/** Runs the set-up's completion callback once the push token is synced after the SDK is ready. */
class SalesforceInitCallback(private val onComplete: () -> Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onComplete()
    }
}

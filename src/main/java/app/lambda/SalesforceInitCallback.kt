package app.lambda

/**
 * The marketing cloud start's last step: the stored user profile (after the push token sync) is registered with the
 * SDK (SdkRequestAction), and the set-up's completion callback runs on the registration's events.
 */
class SalesforceInitCallback(private val onComplete: () -> Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        SdkRequestAction { onComplete() }(result as app.vehicle.model.UserProfile2)
    }
}

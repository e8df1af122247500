/*
 * Takes a user profile, wraps it with the callback in a new CallbackHandler, and requests the SDK
 * with that listener.
 */
package app.lambda

import app.push.tasks.CallbackHandler
import app.vehicle.model.UserProfile2
import com.salesforce.marketingcloud.MarketingCloudSdk

class SdkRequestAction(
    private val callback: () -> Unit
) : (UserProfile2) -> Unit {

    override fun invoke(profile: UserProfile2) {
        val readyListener = CallbackHandler(18, callback, profile)
        MarketingCloudSdk.requestSdk(readyListener)
    }
}

/*
 * A no-argument function that, when invoked, requests the SDK with the held ready listener.
 */
package app.lambda

import com.salesforce.marketingcloud.MarketingCloudSdk

class RequestSdkAction(
    private val action: MarketingCloudSdk.WhenReadyListener
) : () -> Unit {

    override fun invoke() {
        MarketingCloudSdk.requestSdk(action)
    }
}

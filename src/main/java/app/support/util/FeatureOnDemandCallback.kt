/*
 * Dispatches on kind through the steps of loading a vehicle and opening a subscription page in the
 * fragment's web view. Kind 0 maps a vehicle id string to the repository's load stream. Kind 1
 * turns a loaded Vehicle2 into an SSO authorize URL and loads it. Any other kind logs a load
 * failure and passes it to a helper together with a lambda that calls reloadVehicle.
 */
package app.support.util

import app.AppUtils
import app.language.AppLanguage
import app.vehicle.model.Vehicle2
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class FeatureOnDemandCallback(
    val fragment: FeatureOnDemandFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                // Returns the stream without subscribing, so the caller owns the subscription.
                // subscribeOn only moves the upstream work onto the io scheduler.
                return this.fragment.vehicleViewModel.vehicleRepository.loadVehicle(
                    p1 as String
                ).subscribeOn(Schedulers.io())
            }
            1 -> {
                val vehicle = p1 as Vehicle2
                val registDate = com.bumptech.glide.e_2.a0(
                    vehicle.simStartDate,
                    "yyyy-MM-dd", null
                )
                val expireDate = com.bumptech.glide.e_2.a0(
                    vehicle.simEndDate,
                    "yyyy-MM-dd", null
                )
                val vin = vehicle.vin
                val url = "https://api.example:8080/api/v1/user/oauth2/authorizeSSO".toHttpUrlOrNull()
                // If the base URL fails to parse, the result is an empty string, and that empty
                // string is still passed to loadUrl.
                val subscribeUrl = if (url == null) {
                    ""
                } else {
                    // The state value is a JSON object built with string templates from the
                    // language, both SIM dates and the VIN. addQueryParameter percent-encodes it
                    // when the URL is built.
                    val state = "{\"lang\":\"${AppLanguage.locale.language}\",\"registDate\":\"$registDate\"," +
                        "\"expireDate\":\"$expireDate\",\"vin\":\"$vin\"}"
                    url.newBuilder().addQueryParameter("response_type", "code")
                        .addQueryParameter("client_id", "YOUR_CLIENT_ID")
                        .addQueryParameter("redirect_uri", "https://shop.example/ccsp/redirect")
                        .addQueryParameter("state", state).build().toString()
                }
                this.fragment.loadUrl(subscribeUrl, null)
                return Unit
            }
            else -> {
                this.fragment.run {
                    val throwable = p1 as Throwable?
                    AppUtils.logInfoException("Vehicle Profile Load Failed.", throwable)
                    com.bumptech.glide.c_2.i0(this, throwable!!, { reloadVehicle() })
                }
                return Unit
            }
        }
    }
}

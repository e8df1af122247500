/*
 * Serves the vehicle add screen as two callbacks, chosen by type. Type 0 receives Unit after a
 * vehicle is added and closes the host activity with RESULT_OK. Any other type receives an
 * AccessToken and builds an Authorization header map. It then registers the JavaScript bridges on
 * the WebView. For a QR add it loads the vehicle page with those headers; for web authentication
 * it fetches the profile first and passes the headers on.
 */
package app.support.util

import android.app.Activity
import android.content.Intent
import app.AppUtils
import app.helpers.MultiFunction
import app.network.ApiUrls
import app.poi.FragmentCallback
import app.splash.LambdaConsumer
import app.vehicle.model.AccessToken
import hmns.global.mobile.pages.vehicleselect.VehicleAddFragment
import util.functions.Preconditions

class VehicleAddCallback(val fragment: VehicleAddFragment, val type: Int) : (Any) -> Unit {
    override fun invoke(accessToken: Any) {
        when (type) {
            0 -> {
                val value = (accessToken as Unit)
                AppUtils.logDebug("Added vehicle success.")
                // When the fragment is detached, getActivity is null and no result is set and
                // nothing is finished.
                fragment.getActivity()?.apply {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
            else -> {
                val accessToken = (accessToken as AccessToken)
                HashMap<String, String>().apply {
                    put("Authorization", accessToken.authorization())

                    // For any add type other than these two, the token is not used.
                    when (fragment.getAddType()) {
                        AddType.QR_CODE -> {
                            // The bridges are registered before the page loads because a WebView
                            // exposes added interfaces only to pages loaded after the call.
                            fragment.binding.webView.addJavascriptInterface(QrJsBridge(fragment), "java_qr")
                            fragment.binding.webView.addJavascriptInterface(VehicleJsBridge(fragment), "Android")
                            fragment.loadUrl(ApiUrls.appendLanguage("https://api.example:8080/api/v1/profile/vehicles"), this)
                        }
                        AddType.WEB_AUTHENTICATE -> {
                            fragment.binding.webView.addJavascriptInterface(VehicleJsBridge(fragment), "Android")
                            // The profile is fetched and observed on the main thread, then mapped
                            // by MultiFunction type 17. Inside apply, this is the header map,
                            // which is handed to FragmentCallback type 15. Profile errors go to
                            // the empty error consumer.
                            val subscribe = fragment.userViewModel.profileRepository.fetch().observeOn(Schedulers.mainThread())
                                    .map(MultiFunction(17))
                                    .subscribe(LambdaConsumer(FragmentCallback(15, fragment, this), 12), Preconditions.emptyErrorConsumer)
                            fragment.compositeDisposable.add(subscribe)
                        }
                    }
                }
            }
        }
    }
}

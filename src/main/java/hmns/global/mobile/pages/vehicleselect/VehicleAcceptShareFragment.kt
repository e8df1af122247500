/*
 * Shows the vehicle share acceptance page in a web view. onCreate keeps the share id from the
 * arguments. setupWebView routes observed events to handleEvent, waits for the access token, and
 * then loads the redirect address with the share id and token on the main looper. After every page
 * load, onPageLoaded runs a script that hands the page's markup to the bridge registered as
 * java_obj in onWebViewCreated.
 */
package hmns.global.mobile.pages.vehicleselect

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import app.AppUtils
import app.support.util.VehicleAcceptShareCallback
import app.vehicle.model.AccessToken

import bridge.JsSourceBridge

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import hmns.global.mobile.R
import hmns.global.mobile.common.BaseWebViewFragment

import app.viewmodel6.ProfileViewModel

import java.util.Locale

class VehicleAcceptShareFragment : BaseWebViewFragment() {

    lateinit var userViewModel: ProfileViewModel
    /**
     * Empty when the arguments or the key are missing; it then goes into the URL as an empty
     * accept_id.
     */
    var shareId: String = ""

    override fun getToolbarTitle(): String {
        return getString(R.string.vehicle_sharing_app_bar_title)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            shareId = args.getString("EXTRA_STR_SHARE_ID") ?: ""
        }
    }

    @Override
    override fun getInitialUrl(): String {
        return "https://api.connected-car.example:8080/api/v1/profile/redirect"
    }

    @Override
    override fun onPageLoaded(param: String?) {
        AppUtils.logDebug("onPageFinished($param)")
        // The object name in the script must match the name given to addJavascriptInterface below.
        // The html element's inner markup is wrapped in head tags before it is passed to
        // getSource.
        loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');", null)
    }

    @Override
    override fun onWebViewCreated(webView: WebView) {
        binding.webView.addJavascriptInterface(JsSourceBridge(), "java_obj")
    }

    /** The share page came back to the return address: the share is answered, vehicle selection shows the cars anew (VehicleAcceptShareCallback kind 0). */
    override fun handleEvent(event: Any?) {
        super.handleEvent(event)
        if (isReturnAddress(event)) VehicleAcceptShareCallback(this, 0).invoke(event)
    }

    @Override
    override fun setupWebView(view: View) {
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        compositeDisposable.a(observeEvents().subscribe(
            { event -> handleEvent(event) }))

        // Built from getInitialUrl so both use one address. For example, share id 42 and the stored
        // token abc give "…/profile/redirect?accept_id=42&access_token=abc".
        val disposable = userViewModel.getAccessTokenOrFail()
            .i(Ca.MainLooperSchedulers.a())
            .m(
               { token ->
                   val url: String = String.format(Locale.US, "%s?accept_id=%s&access_token=%s", getInitialUrl(), shareId, (token as AccessToken).accessToken)
                   processResIfWorks { loadUrl(url, null) }
               },
               { e ->
                   e.printStackTrace()
                   // Token errors end here after the stack trace is printed, and no page is
                   // loaded.
                   c_2.i0(this, e, null)
               })
        compositeDisposable.a(disposable)
    }

}

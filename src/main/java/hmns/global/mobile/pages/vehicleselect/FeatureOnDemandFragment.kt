package hmns.global.mobile.pages.vehicleselect

import Pa.g

import android.net.Uri
import android.view.View
import android.webkit.WebView

import app.AppUtils

import bridge.JsBridge

import com.bumptech.glide.e_2

import hmns.global.mobile.common.BaseWebViewFragment

import app.viewmodel6.VehicleViewModel2

import app.base.LoadingChromeClient

import app.webview.WebViewChromeClient

import app.support.util.FeatureOnDemandCallback
import app.vehicle.model.Vehicle2

class FeatureOnDemandFragment : BaseWebViewFragment() {

    lateinit var vehicleViewModel: VehicleViewModel2

    /**
     * Returns true when it has handled back by moving the WebView back one page. The "main" page
     * and the openid-connect/auth login page never step back. A null URL still steps back if the
     * history allows it.
     */
    override fun isFullScreen(): Boolean {
        val stayInfo = binding.webView.url
        AppUtils.logDebug("needFinish url : $stayInfo")
        val lastPathSegment = stayInfo?.let { Uri.parse(it) }?.lastPathSegment
        if (lastPathSegment != "main" && (stayInfo == null || !stayInfo.contains("openid-connect/auth"))) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return false
    }

    @Override
    override fun createWebChromeClient(): LoadingChromeClient {
        return WebViewChromeClient(this, this)
    }

    @Override
    override fun onWebViewCreated(webView: WebView) {
        // The page calls into JsBridge through the global name "Android", so that name must match
        // what the page script uses.
        webView.addJavascriptInterface(JsBridge(this), "Android")
    }

    /** Loads the vehicle again and opens its page (the retry after a failed load): the setup's load runs once more. */
    fun reloadVehicle() = setupWebView(requireView())

    @Override
    override fun setupWebView(view: View) {
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)

        // flatMap the pending state into the page to load
        // The vehicle's profile is loaded, then the shop page is opened for it (FeatureOnDemandCallback).
        val disposable = g(vehicleViewModel.loadPendingState(),
                { vidAndRecordKey: Vehicle2 ->
                    FeatureOnDemandCallback(this, 0).invoke(vidAndRecordKey.vehicleId)
                }, 0)
            .i(Ca.MainLooperSchedulers.a())
            .m(
                { state -> processResIfWorks { FeatureOnDemandCallback(this, 1).invoke(state) } },
                { e -> processResIfErr(e) })
        compositeDisposable.a(disposable)
    }

}

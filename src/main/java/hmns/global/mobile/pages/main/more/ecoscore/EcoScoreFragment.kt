/*
 * Sends the web view to an OAuth2 authorization-code request and exposes a JavaScript bridge to
 * the loaded page. The base class calls onWebViewCreated to register the bridge and setupWebView
 * to build the authorize URL and load it.
 */
package hmns.global.mobile.pages.main.more.ecoscore

import android.view.View
import android.webkit.WebView
import app.network.ApiUrls
import app.locale.FeatureFlags
import hmns.global.mobile.common.BaseWebViewFragment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import strings.StringUtils2
import webbridge.JavascriptBridge

class EcoScoreFragment : BaseWebViewFragment() {

    override fun onWebViewCreated(webView: WebView) {
        // Scripts in the page reach this bridge as the global object "Android".
        webView.addJavascriptInterface(
            JavascriptBridge(this),
            "Android"
        )
    }

    override fun setupWebView(view: View) {
        val redirectUri = ApiUrls.REDIRECT_URL
        // The client_id value depends on both flags being true. If the base URL fails to parse,
        // the whole chain yields null, and an empty string is passed to loadUrl.
        val uri = "https://auth.service.example:8080/api/v1/user/oauth2/authorizeSSO"
            .toHttpUrlOrNull()
            ?.newBuilder()
            ?.addQueryParameter("response_type", "code")
            ?.addQueryParameter(
                "client_id",
                if (FeatureFlags.useEvForRegion && FeatureFlags.evSupportFlag) {
                    "YOUR_CLIENT_ID"
                } else {
                    ""
                }
            )
            ?.addQueryParameter(
                "redirect_uri",
                StringUtils2.replace(
                    "https://portal-dev.service.example/newservices/common",
                    "portal-dev",
                    "portal",
                    false
                )
            )
            ?.addQueryParameter("state", "ccsp")
            ?.build()
            ?.toString() ?: ""

        loadUrl(uri, null)
    }
}

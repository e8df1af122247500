/*
 * Loads an OAuth2 authorization request in the fragment's web view, whose page scripts can reach a
 * VasJsBridge under the JavaScript name "Android".
 */
package hmns.global.mobile.pages.main.more.vas

import android.view.View
import android.webkit.WebView
import app.locale.FeatureFlags
import hmns.global.mobile.common.BaseWebViewFragment
import jsbridge.VasJsBridge
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class ValueAddedServiceFragment : BaseWebViewFragment() {
    override fun onWebViewCreated(webView: WebView) {
        webView.addJavascriptInterface(VasJsBridge(this), "Android")
    }

    override fun setupWebView(view: View) {
        val baseUrl = "https://blia-test.example"
        // If the endpoint fails to parse, url becomes an empty string; client_id is sent empty
        // unless both the SSO and VAS flags are on, and redirect_uri is baseUrl with "blia-test"
        // replaced by "blia".
        val url = "https://prd.eu-ccapi.example:8080/api/v1/user/oauth2/authorizeSSO".toHttpUrlOrNull()?.run {
            val redirectUrl = baseUrl.replace("blia-test", "blia")
            newBuilder()
                .addQueryParameter("response_type", "code")
                .addQueryParameter(
                    "client_id", if (FeatureFlags.isSsoEnabled && FeatureFlags.isVasEnabled) {
                        "YOUR_CLIENT_ID"
                    } else {
                        ""
                    }
                )
                .addQueryParameter("redirect_uri", redirectUrl)
                .addQueryParameter("state", "ccsp")
                .build()
                .toString()
        } ?: ""
        loadUrl(url, null)
    }
}

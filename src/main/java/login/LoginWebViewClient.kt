/*
 * Watches the login web view's navigation and reports it to the fragment. On each history update
 * it can hide the element with id social, then passes the new URL on, and when a page finishes it
 * can flush cookies to storage. Both URL override methods report the URL as started, and when
 * Hb.StringHelpers.z0 accepts it against the fragment's current URL, they hand it to the fragment
 * and return true so the web view does not load it.
 */
package login

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.locale.FeatureFlags
import hmns.global.ui.pages.login.UxLoginFragment
import app.AppUtils

class LoginWebViewClient(
    val webView: WebView,
    val fragment: UxLoginFragment,
) : WebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        if (FeatureFlags.hideSocialLogin) {
            webView.evaluateJavascript("document.getElementById('social').style.display='none';", null)
        }
        if (url != null) {
            fragment.onUrlChanged(url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (FeatureFlags.cookieFlushEnabled) {
            CookieManager.getInstance().flush()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        AppUtils.logDebug("shouldOverrideUrlLoading 21 url : " + request?.url)
        val url = request?.url?.toString()
        // onPageStarted receives every URL, including null and the redirect URL, before the check.
        fragment.onPageStarted(url)
        // The redirect URL is handled by the app instead of the web view
        if (url != null && Hb.StringHelpers.z0(url, fragment.getCurrentUrl(), false)) {
            fragment.onUrlChanged(url)
            return true
        }
        // Any other URL gets the default result, so the web view loads it itself.
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * The deprecated string overload is handled the same way as the request overload, so either
     * entry point behaves alike.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        AppUtils.logDebug("shouldOverrideUrlLoading url : " + url)
        fragment.onPageStarted(url)
        if (url != null && Hb.StringHelpers.z0(url, fragment.getCurrentUrl(), false)) {
            fragment.onUrlChanged(url)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }
}

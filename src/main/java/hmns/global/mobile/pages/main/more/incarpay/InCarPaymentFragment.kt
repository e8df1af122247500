package hmns.global.mobile.pages.main.more.incarpay

import android.view.View
import android.webkit.WebView
import app.dispatch2.DispatchRunnable
import app.dispatch2.InCarPaymentJsBridge
import hmns.global.mobile.common.BaseWebViewFragment

/**
 * The in-car payment web page of InCarPaymentActivity, loaded from the WEB_URL argument. The page
 * leaves or opens the browser through InCarPaymentJsBridge; links of other schemes (payment apps)
 * are handed to the app that handles them.
 */
class InCarPaymentFragment : BaseWebViewFragment() {

    override fun onWebViewCreated(webView: WebView) {
        webView.addJavascriptInterface(InCarPaymentJsBridge(this), "Android")
    }

    override fun setupWebView(view: View) {
        arguments?.getString("WEB_URL")?.let { loadUrl(it, null) }
    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) return false
        DispatchRunnable(0, this, url).run()
        return true
    }
}

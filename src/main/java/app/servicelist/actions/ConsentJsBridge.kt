/*
 * Exposes openExternalBrowser to page JavaScript. The URL is posted to the UI thread, because
 * WebView calls JavaScript interface methods on a background thread.
 */
package app.servicelist.actions

import android.webkit.JavascriptInterface
import app.dispatch2.DispatchRunnable
import hmns.global.mobile.pages.main.more.servicelist.ConsentFragment

internal class ConsentJsBridge(private val fragment: ConsentFragment) {
    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        fragment.requireActivity().runOnUiThread(DispatchRunnable(3,fragment, url))
    }
}

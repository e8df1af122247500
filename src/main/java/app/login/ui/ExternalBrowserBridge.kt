package app.login.ui

import android.webkit.JavascriptInterface
import androidx.core.app.h_2
import androidx.fragment.app.Fragment
import hmns.global.mobile.pages.login.LoginFragment

/**
 * JavaScript bridge registered as "Android" in the login WebView; lets the loaded
 * page ask for a URL to be opened in an external browser.
 */
class ExternalBrowserBridge(val fragment: LoginFragment) {
    @Suppress("UNUSED")
    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        val target: Fragment = fragment
        // JavaScript interface methods are called on a WebView background thread, so the work is
        // posted to the UI thread. requireActivity throws if the fragment is detached.
        target.requireActivity().runOnUiThread(h_2(7, target, url))
    }
}

/*
 * Exposes two methods to page JavaScript under the name Android. WebView calls them off the main
 * thread, so each method posts its work to the UI thread. openExternalBrowser passes the URL to
 * DispatchRunnable type 25.
 */
package app.support.util

import android.webkit.JavascriptInterface
import app.dispatch2.DispatchRunnable
import hmns.global.mobile.pages.vehicleselect.VehicleAddFragment

class VehicleJsBridge(val fragment: VehicleAddFragment) {
    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        fragment.requireActivity().runOnUiThread(DispatchRunnable(25, fragment, url))
    }
    @JavascriptInterface
    fun openContactList() {
        fragment.requireActivity().runOnUiThread(ClickRunnable(15, this))
    }
}

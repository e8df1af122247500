/*
 * Exposes two methods to JavaScript in the fragment's web view. Such calls arrive off the UI
 * thread, so each method switches to it with runOnUiThread before touching the fragment.
 */
package app.support.util

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import hmns.global.mobile.pages.vehicleselect.VehicleShareMyCarFragment

class VehicleShareMyCarBridge(val fragment: VehicleShareMyCarFragment) {

    @JavascriptInterface
    fun openContactList() {
        this.fragment.run {
            requireActivity().runOnUiThread {
                openContactPicker()
            }
        }
    }

    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if ((scheme != "http" && scheme != "https") || uri.host.isNullOrEmpty()) {
            return
        }
        this.fragment.run {
            requireActivity().runOnUiThread {
                // CATEGORY_BROWSABLE limits the intent to activities that declare they can be
                // opened from a browser link.
                startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
            }
        }
    }
}

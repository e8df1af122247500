package bridge

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandFragment

/** The feature-on-demand page's "Android" bridge: the page opens outside links in the browser. */
class JsBridge(val fragment: FeatureOnDemandFragment) {

    /** Opens an http(s) [url] with a host in the browser; anything else is ignored. */
    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if ((scheme != "http" && scheme != "https") || uri.host.isNullOrEmpty()) return
        fragment.requireActivity().runOnUiThread {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
        }
    }
}

/*
 * Exposes openExternalBrowser to JavaScript in a WebView. These calls arrive off the main thread,
 * so the work is posted to the activity's UI thread.
 */
package advertising

import android.webkit.JavascriptInterface
import androidx.core.app.h_2
import hmns.global.mobile.special.salesforce.AdvertisingFragment

class ExternalBrowserBridge(val fragment: AdvertisingFragment) {
    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        fragment.requireActivity().runOnUiThread(
            h_2(
                13,
                fragment,
                url
            )
        )
    }
}

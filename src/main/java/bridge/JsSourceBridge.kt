package bridge

import android.webkit.JavascriptInterface
import app.AppUtils

/**
 * The accept-share page's "java_obj" bridge: after each page load the screen has the page hand
 * its html to [getSource], which logs it.
 */
class JsSourceBridge {
    @JavascriptInterface
    fun getSource(html: String?) {
        AppUtils.logDebug("page source : $html")
    }
}

package webbridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.AppUtils
import androidx.fragment.app.Fragment

/**
 * The "Android" bridge of the eco score and value-added service pages: the page closes itself, or opens a link in the browser (as the
 * in-car payment page's bridge does).
 */
class JavascriptBridge(val fragment: Fragment) {

    /** JavaScript calls arrive on a WebView thread; a detached page has no activity to close. */
    @JavascriptInterface
    fun exitPage() {
        AppUtils.logDebug("JavascriptInterface exitPage() called")
        fragment.activity?.finish()
    }

    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppUtils.logDebug("JavascriptInterface openExternalBrowser() no activity for url")
            }
        }
    }
}

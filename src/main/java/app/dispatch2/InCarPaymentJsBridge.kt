/*
 * Exposes two methods that page JavaScript can call on the hosting screen: one finishes the
 * activity and the other opens a URL in an outside app. The bridge holds only the fragment and
 * reaches its activity at call time.
 */
package app.dispatch2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.AppUtils
import hmns.global.mobile.pages.main.more.incarpay.InCarPaymentFragment

/**
 * 웹에서 JavaScript 호출이 가능하도록 @JavascriptInterface 어노테이션 붙여서 브릿지 메소드를 정의해 놓는다.
 *
 */
class InCarPaymentJsBridge(val fragment: InCarPaymentFragment) {

    @JavascriptInterface
    fun exitPage() {
        AppUtils.logDebug("JavascriptInterface exitPage() called")
        fragment.activity?.finish()
    }

    @JavascriptInterface
    fun openExternalBrowser(url: String) {
        // Bridge calls arrive off the main thread, so the intent is built and started on the UI
        // thread. requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().runOnUiThread {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector keeps the intent implicit, so the system picks a
            // browsable handler for the URL.
            intent.component = null
            intent.selector = null
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppUtils.logDebug("JavascriptInterface openExternalBrowser() no activity for url")
            }
        }
    }

}

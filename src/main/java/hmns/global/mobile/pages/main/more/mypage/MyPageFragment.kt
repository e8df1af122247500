package hmns.global.mobile.pages.main.more.mypage

import android.os.Message
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import app.base.LoadingChromeClient
import app.evreza.LambdaDispatcher
import app.functions.PairFunction
import app.viewmodel6.ProfileViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.rxjava3.core.Single as SingleTask
import support.ConsumerAdapter
import app.webview.WebViewChromeClient
import app.webview.WebViewNavigationClient
import hmns.global.mobile.common.BaseWebViewFragment

/**
 * The account ("my page") web screen of MyPageActivity. The page URL (with the country, language
 * and access token filled in) is set through startUrl/openPage; windows the page opens are shown
 * in popupWebView over the main web view, inside binding.frame.
 */
class MyPageFragment : BaseWebViewFragment() {

    var startUrl: String? = null

    var popupWebView: WebView? = null

    fun openPage(url: String, headers: Map<String, String>?) {
        loadUrl(url, headers)
    }

    override fun createWebChromeClient(): LoadingChromeClient {
        return WebViewChromeClient(this, this, WebViewChromeClient.QUERY_PARKING)
    }

    override fun onWebViewCreated(webView: WebView) {
        webView.webViewClient = WebViewNavigationClient(this, WebViewChromeClient.NAVIGATION_CLIENT)
    }

    /**
     * Opens the page set, or else the account page of the signed-in user: LambdaDispatcher 11 fills its address
     * with the user's country, the language and the stored access token, and opens it.
     */
    override fun setupWebView(view: View) {
        startUrl?.let {
            openPage(it, null)
            return
        }
        val profiles = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
        compositeDisposable.add(
            SingleTask.zip(profiles.accessTokenOrFail(), profiles.userRepository.getUserProfile(), PairFunction.INSTANCE)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                    ConsumerAdapter(LambdaDispatcher(11, this), 1),
                    ConsumerAdapter({ error: Any? -> c_2.i0(this, error as Throwable, null) }, 2)
                )
        )
    }

    /**
     * A window the page opens without a dialog: a web view whose navigation client hands each
     * URL it loads to the browser, added over the page until the page closes it (the popup
     * chrome client, kind 0, removes it then).
     */
    fun createPopupWindow(resultMsg: Message?) {
        val popup = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewNavigationClient(this@MyPageFragment, 0)
            webChromeClient = WebViewChromeClient(this@MyPageFragment, this@MyPageFragment, 0)
        }
        popupWebView = popup
        binding.frame.addView(
            popup, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        (resultMsg?.obj as? WebView.WebViewTransport)?.webView = popup
        resultMsg?.sendToTarget()
    }
}

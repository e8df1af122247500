/*
 * Hosts a login screen in a single WebView. onCreateView inflates the web binding, and
 * onViewCreated then sets cookie acceptance, the WebView settings, LoginWebViewClient and
 * LoadingChromeClient. onViewCreated returns early when no binding was made, so the order of the
 * two calls matters. The abstract page-start, URL, error and saved-URL members are left for
 * subclasses to implement.
 */
package hmns.global.ui.pages.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import app.banner.PrivacyBannerOption
import app.base.LoadingChromeClient
import com.bumptech.glide.d_2
import app.ui.binding.WebBinding
import hmns.global.ui.common.UxBaseFragment
import app.locale.FeatureFlags
import login.LoginWebViewClient

abstract class UxLoginFragment : UxBaseFragment() {
    /**
     * Marked final, so every subclass shows the same privacy banner option.
     */
    final override fun createBannerOption() = PrivacyBannerOption(1, false)

    lateinit var binding: WebBinding

    /** The binding once the view is made, else null (the login page's popup checks it first). */
    val _binding: WebBinding? get() = if (::binding.isInitialized) binding else null

    abstract fun onPageStarted(url: String?)

    abstract fun onUrlChanged(url: String)

    abstract fun showError(errMessage: String)

    abstract fun getCurrentUrl(): String

    abstract fun getSavedUrl(): String

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The lint suppression is for the javaScriptEnabled = true setting below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        // Cookies, including third-party cookies for this WebView, are accepted only when the
        // feature flag is on; otherwise the CookieManager's existing settings stand.
        if (FeatureFlags.enableCookies) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        }
        binding.webView.apply {
            settings.apply {
                // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                defaultTextEncodingName = "utf-8"
                domStorageEnabled = true
                builtInZoomControls = false
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setGeolocationEnabled(true)
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                textZoom = 100
                // Blocks HTTP subresources on HTTPS pages.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // With multiple windows supported, window.open requests go to the WebChromeClient
                // instead of navigating this same view.
                setSupportMultipleWindows(true)
                userAgentString =
                    "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19_CCS_APP_AOS"
            }
            // Inside apply, this is the WebView, so the client gets both the view and the
            // fragment.
            webViewClient = LoginWebViewClient(this, this@UxLoginFragment)
            webChromeClient = LoadingChromeClient(
                this@UxLoginFragment,
                d_2.g0(this@UxLoginFragment)
            )
        }
    }
}

/*
 * Serves as a base fragment that hosts a WebView. onCreateView inflates the binding, and
 * onViewCreated then sets up the toolbar, cookies, settings, clients and user agent before handing
 * the view to subclasses. Subclasses shape it through open hooks for the title, the chrome client,
 * the user agent and the created WebView, and loadUrl passes loads on with optional headers. Page
 * events flow through eventSubject, exposed as a non-null Observable, and two helpers run result
 * handling only while the fragment is still attached.
 */
package hmns.global.ui.pages.common

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.FragmentWebViewClient
import app.base.LoadingChromeClient
import app.binding2.EvreZaSdkUtils
import state.StateSubject
import app.locale.FeatureFlags
import io.reactivex.rxjava3.core.Observable
import app.text.StringUtils2
import app.ui.binding.WebViewBinding2
import com.bumptech.glide.d_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import app.AppUtils

abstract class UxWebViewFragment : UxBaseFragment() {
    @JvmField
    val eventSubject: StateSubject = StateSubject()
    /**
     * Called once in onViewCreated; the client it returns has its loading dialog shown before any
     * page loads.
     */
    open fun createWebChromeClient(): LoadingChromeClient {
        return LoadingChromeClient(this)
    }

    lateinit var binding: WebViewBinding2

    open fun getToolbarTitle(): String {
        return ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips all setup if binding was never inflated, for example when a subclass replaces
        // onCreateView without assigning it.
        if (!this::binding.isInitialized) return

        val title = getToolbarTitle()
        // A blank title hides the toolbar entirely; otherwise the toolbar is shown with the title.
        val hasTitle = !StringUtils2.isBlank(title)

        binding.toolbar.run {
            if (hasTitle) {
                visibility = View.VISIBLE
                setTitle(title)
                d_2.Z(
                    this@UxWebViewFragment, this,
                    true, R.drawable.ic_close_24, View.GONE
                )
            } else {
                visibility = View.GONE
            }
        }

        // Cookies, including third-party ones for this WebView, are only accepted when the flag is
        // on.
        if (FeatureFlags.webViewCookiesEnabled) {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.webView, true)
            }
        }

        binding.webView.run {
            settings.run {
                // Pages always load from the network and ignore the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                defaultTextEncodingName = "utf-8"
                setDomStorageEnabled(true)
                builtInZoomControls = false
                // Pinch zoom is allowed while the on-screen zoom controls stay off, and textZoom
                // 100 keeps text at the page's own size.
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                setGeolocationEnabled(true)
                setJavaScriptCanOpenWindowsAutomatically(true)
                loadsImagesAutomatically = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                textZoom = 100
            }

            webViewClient = FragmentWebViewClient(this@UxWebViewFragment)
            webChromeClient = createWebChromeClient().also { it.showLoadingDialog() }

            val userAgent = getUserAgent()?.also {
                AppUtils.logDebug("User Agent = $it")
            }
            // A null user agent, which is what getUserAgent returns by default, makes WebView use
            // its system default.
            settings.userAgentString = userAgent

            // Called last, so subclasses receive a fully configured WebView.
            onWebViewCreated(this)
        }
    }

    open fun getUserAgent(): String? {
        return null
    }

    fun loadUrl(url: String, headers: Map<String, String>?) {
        // Needs binding, so it only works once onCreateView has run.
        EvreZaSdkUtils.loadWebUrl(binding.webView, url, headers)
    }

    open fun getInitialUrl(): String? = null

    open fun onWebViewCreated(webView: WebView) {}

    open fun onPageLoaded(url: String?) {}

    open fun shouldOverrideUrl(url: String?) = false

    fun observeEvents(): Observable<Any> {
        // Drops null events before they reach subscribers.
        return eventSubject.filter { it != null }.map { it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and tied to the view lifecycle, so data-bound values follow
        // the view rather than the fragment.
        binding = WebViewBinding2.inflate(inflater, null, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /** The page events under the name some pages subscribe with ([observeEvents]). */
    fun webViewEvents(): Observable<Any> = observeEvents()

    /** Runs [block] with a loaded result only while the page's view still exists. */
    fun processResIfWorks(block: () -> Unit) {
        // Checks both conditions, since a fragment can still be added after its view has been
        // destroyed.
        if (isAdded && view != null) block()
    }

    /** Shows a failed load's error on the page while it is still attached. */
    fun processResIfErr(error: Throwable?) {
        if (isAdded) com.bumptech.glide.c_2.i0(this, error, null)
    }
}

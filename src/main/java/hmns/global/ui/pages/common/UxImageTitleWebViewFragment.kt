/*
 * Base fragment for screens that show a web page with a home icon. onCreateView inflates the
 * binding and ties it to the view lifecycle. onViewCreated then wires the icon and configures the
 * WebView's settings and clients. Pages are loaded through loadUrl, which reads binding and so
 * works only after onCreateView has run.
 */
package hmns.global.ui.pages.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.base.FragmentActionHandler
import app.base.LoadingChromeClient
import app.base.TypedWebViewClient
import app.click.setClickListener
import app.state.StateSubject
import app.ui.binding.WebViewBinding4
import app.web.loadWebUrl
import hmns.global.ui.common.UxBaseFragment

abstract class UxImageTitleWebViewFragment : UxBaseFragment() {

    @JvmField
    val disposables = StateSubject()
    lateinit var binding: WebViewBinding4

    /**
     * Final, so every subclass gets the same binding and root view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding4.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding was never set, this returns early and leaves the icon and the WebView
        // unconfigured.
        if (!this::binding.isInitialized) return

        binding.homeIcon.setClickListener(FragmentActionHandler(this, 0))

        binding.webView.also {
            // No caching, JavaScript and DOM storage on, pages fitted to the screen width at a
            // fixed 100% text zoom, and pinch zoom allowed without on-screen controls.
            it.settings.apply {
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
            }
            it.webViewClient = TypedWebViewClient(this, 0)
            // The loading dialog is shown as soon as the client is attached, before any page
            // starts loading.
            it.webChromeClient = LoadingChromeClient(this).apply {
                showLoadingDialog()
            }
        }
    }

    /** The home icon goes back as the system back button does; a screen may ask first. */
    open fun onBackClicked() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {

        @JvmStatic
        fun loadUrl(fragment: UxImageTitleWebViewFragment, url: String) {
            fragment.binding.webView.loadWebUrl(url)
        }
    }

}

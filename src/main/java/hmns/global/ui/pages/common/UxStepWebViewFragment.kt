/*
 * Base fragment for step screens that show a web page under an optional toolbar title. Subclasses
 * implement setupContent and may override getTitleText; a blank title hides the toolbar.
 * onCreateView binds the view model and lifecycle owner. onViewCreated sets up the toolbar,
 * configures the WebView's settings and clients, and observes the view model's message LiveData
 * through a OneShotObserver. loadUrl reaches the WebView through binding, so it works only after
 * onCreateView.
 */
package hmns.global.ui.pages.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import app.base.AppViewModel
import app.base.LoadingChromeClient
import app.base.OneShotObserver
import app.base.TypedWebViewClient
import app.evservice.charge.EvServiceLambda
import app.ui.binding.WebPageBinding
import app.web.loadWebUrl
import com.bumptech.glide.d_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxStepWebViewFragment : UxBaseFragment() {

    abstract fun setupContent()

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes along with
     * the fragment.
     */
    val viewModel: AppViewModel by viewModels()
    lateinit var binding: WebPageBinding

    open fun shouldShowToolbar() = true

    open fun getTitleText() = ""

    /**
     * Final, so every subclass gets the same binding wired to the view model.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebPageBinding.inflate(inflater)
        binding.webViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText = getTitleText()
        // Titles made only of whitespace count as none, so the default empty title hides the
        // toolbar.
        val hasTitle = titleText.isNotBlank()

        binding.toolbar.run {
            if (hasTitle) {
                visibility = View.VISIBLE
                title = titleText
                d_2.Z(this@UxStepWebViewFragment, this, true, R.drawable.ic_action_back, 8)
            } else {
                visibility = View.GONE
            }
        }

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
            it.webViewClient = TypedWebViewClient(this, 1)
            // The loading dialog is shown as soon as the client is attached, before any page
            // starts loading.
            it.webChromeClient = LoadingChromeClient(this).apply {
                showLoadingDialog()
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.messageLiveData.observe(viewLifecycleOwner, OneShotObserver(EvServiceLambda(14, this)))

    }

    companion object {

        @JvmStatic
        fun loadUrl(fragment: UxStepWebViewFragment, url: String) {
            fragment.binding.webView.loadWebUrl(url)
        }
    }

}

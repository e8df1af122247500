/*
 * WebChromeClient whose behaviour is set by a type constant fixed at construction.
 * FEATURE_ON_DEMAND sends JavaScript alerts and confirms to the FeatureOnDemandFragment as popup
 * actions. POPUP_WINDOW and QUERY_PARKING open JavaScript windows on a MyPageFragment, and popups
 * created this way get a POPUP_WINDOW client, so their close requests remove and destroy the popup
 * WebView in onCloseWindow. Every other case falls back to the LoadingChromeClient behaviour.
 */
package app.webview

import android.os.Message
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.support.v4.media.session.h_2
import app.AppUtils
import app.base.LoadingChromeClient
import app.support.util.JsAlertPopupAction
import hmns.global.mobile.common.BaseWebViewFragment
import hmns.global.mobile.pages.main.more.mypage.MyPageFragment
import hmns.global.mobile.pages.vehicleselect.FeatureOnDemandFragment
import hmns.global.ui.pages.common.UxWebViewFragment

class WebViewChromeClient : LoadingChromeClient {
    /**
     * Always FEATURE_ON_DEMAND, so only the alert and confirm overrides act differently for this
     * host.
     */
    constructor(fragment: FeatureOnDemandFragment, webView: UxWebViewFragment) : super(webView) {
        this.type = FEATURE_ON_DEMAND
        this.hostFragment = fragment
    }

    /**
     * The caller picks the type; it should be POPUP_WINDOW or QUERY_PARKING for the window
     * overrides to use the MyPageFragment.
     */
    constructor(fragment: MyPageFragment, webView: UxWebViewFragment, type: Int) : super(webView) {
        this.type = type
        this.hostFragment = fragment
    }

    /**
     * Read by every override to pick a branch; it holds one of the companion constants.
     */
    private val type: Int
    /**
     * Cast back to the concrete fragment inside each branch, so the type and the fragment passed
     * in must match.
     */
    private val hostFragment: BaseWebViewFragment

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return when (type) {
            FEATURE_ON_DEMAND -> {
                // The third argument tells the popup action it is an alert (0); returning true
                // tells WebView the app shows the dialog itself, and the JsResult is handed over
                // so it can be answered there.
                h_2.H((hostFragment as FeatureOnDemandFragment), JsAlertPopupAction(message, result, 0))
                true
            } else -> super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return when (type) {
            FEATURE_ON_DEMAND -> {
                // Same path as alerts but with kind 1 for a confirm dialog.
                h_2.H((hostFragment as FeatureOnDemandFragment), JsAlertPopupAction(message, result, 1))
                true
            } else -> super.onJsConfirm(view, url, message, result)
        }
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // One true flag is reused for several settings and for the return value of the
        // QUERY_PARKING branch.
        val set = true
        when (type) {
            POPUP_WINDOW -> {
                (hostFragment as MyPageFragment).createPopupWindow(resultMsg)
                // Returning true tells WebView a window is being provided through resultMsg.
                return true
            }
            QUERY_PARKING -> {
                (hostFragment as MyPageFragment).run {
                    // 新しいwebviewを定義
                    if (!isDialog) {
                        // Non-dialog requests reuse the fragment's own popup creation; only dialog
                        // requests build the WebView here.
                        createPopupWindow(resultMsg)
                    } else {
                        // The previous popup is removed and destroyed first, so the frame never
                        // holds two popups.
                        binding.frame.removeView(popupWebView)
                        popupWebView?.destroy()
                        popupWebView = WebView(requireContext()).apply {
                            with(settings) {
                                cacheMode = WebSettings.LOAD_NO_CACHE
                                javaScriptEnabled = true
                                defaultTextEncodingName = "utf-8"
                                domStorageEnabled = true
                                builtInZoomControls = false
                                setSupportZoom(set)
                                loadWithOverviewMode = true
                                useWideViewPort = true
                                setGeolocationEnabled(set)
                                javaScriptCanOpenWindowsAutomatically = true
                                loadsImagesAutomatically = set
                                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                                textZoom = 100
                                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                                setSupportMultipleWindows(set) // enable multiwindow
                                pluginState = WebSettings.PluginState.ON_DEMAND
                            }//javaclient
                            // The fragment is passed as both host and web view fragment; the
                            // POPUP_WINDOW type makes later window requests use createPopupWindow
                            // and lets onCloseWindow clean up this popup.
                            webChromeClient = WebViewChromeClient(hostFragment, hostFragment, POPUP_WINDOW).apply {
                                showLoadingDialog()
                            }
                            //Webclient
                            webViewClient = WebViewNavigationClient(hostFragment, NAVIGATION_CLIENT)
                        }


                        // addpopuwebview lên giao diện , full windows
                        binding.frame.addView(
                                popupWebView, FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        )
                        //Transit new webview,  cho biết webview nào sắp được tạo mới
                        (resultMsg?.obj as WebView.WebViewTransport).setWebView(popupWebView)
                        // The new WebView must be set on the transport before the message is sent,
                        // or WebView cannot load the new window into it.
                        resultMsg?.sendToTarget()

                    }
                }

                return set
            } else -> return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    override fun onCloseWindow(view: WebView?) {
        // The base handling runs first; only POPUP_WINDOW clients then tear down the popup, and
        // other types stop here.
        super.onCloseWindow(view)
        when (type) {
            POPUP_WINDOW -> {
                (hostFragment as MyPageFragment).run {
                    // close window js popup
                    binding.frame.removeView(popupWebView)
                    popupWebView?.destroy()
                    // Cleared after destroy so a later window request starts without a stale
                    // reference.
                    popupWebView = null
                    AppUtils.logError("WebView onCloseWindow")
                }
            }
        }
    }

    /**
     * QUERY_PARKING and NAVIGATION_CLIENT share the value 1; NAVIGATION_CLIENT is meant for
     * WebViewNavigationClient's type, where only 0 has its own branch.
     */
    companion object {
        const val NAVIGATION_CLIENT = 1
        const val QUERY_PARKING = 1
        private const val POPUP_WINDOW = 0
        const val FEATURE_ON_DEMAND = 2
    }
}

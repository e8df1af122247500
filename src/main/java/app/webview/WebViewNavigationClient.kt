package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.AppUtils
import hmns.global.mobile.pages.main.more.mypage.MyPageFragment

class WebViewNavigationClient : WebViewClient {
    constructor(fragment: MyPageFragment, type: Int) : super() {
        this.owner = fragment
        this.type = type
    }

    private val owner: Fragment
    private val type: Int

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (type) {
            0 -> {
                owner.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                })
                // Returning true stops the WebView from loading the URL itself.
                true
            }
            else -> {
                AppUtils.logError("webView shouldOverrideUrlLoading")
                url?.let {
                    if (it.startsWith("intent://")) {
                        try {
                            val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Component and selector are cleared so the intent resolves by its
                            // action, data and package alone, not by an explicit target.
                            intent.component = null
                            intent.selector = null
                            val packageName = intent.getPackage()
                            // Without a package name it returns false, and the WebView tries to
                            // load the URL itself.
                            return if (packageName != null) {
                                // Needs the fragment to be attached; a null activity makes !!
                                // throw, which the catch below logs.
                                owner.activity!!.apply {
                                    if (packageManager.getLaunchIntentForPackage(packageName) != null) {
                                        owner.startActivity(intent)
                                    } else {
                                        owner.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                            data =
                                                Uri.parse("market://details?id=$packageName")
                                        })
                                    }
                                }
                                true
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            AppUtils.logInfoException("Exception", e)
                            return true
                        }
                    }
                }
                // Null and non-intent URLs end here and get the default WebViewClient result.
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }
}

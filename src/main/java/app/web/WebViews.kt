package app.web

import android.webkit.WebView

/** Loads a page of the app's web screens in this web view. */
fun WebView.loadWebUrl(url: String) {
    loadUrl(url)
}

/** Opens a page (the login page) in this web view. */
fun WebView.openUrl(url: String) {
    loadUrl(url)
}

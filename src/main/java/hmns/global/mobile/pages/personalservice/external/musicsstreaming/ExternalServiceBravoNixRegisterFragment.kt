/*
 * Hosts a music service sign-in page in a WebView. setupWebView reads the register URL from the
 * arguments, records its redirect_uri query parameter, expires the stored cookies for a fixed set
 * of sign-in domains and then loads the URL; without a URL it backs out. Each URL given to
 * shouldOverrideUrl is fetched on the io scheduler without following redirects. Its status code is
 * then passed, together with the URL, to ExternalMusicRegisterRedirectCallback on the main
 * scheduler.
 */
package hmns.global.mobile.pages.personalservice.external.musicsstreaming

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import background.BackgroundSchedulers
import com.bumptech.glide.e_2
import hmns.global.mobile.R
import hmns.global.mobile.common.BaseWebViewFragment
import app.AppUtils
import mainthread.MainScheduler
import singles.ValueSingle
import app.viewmodel6.BravoNixViewModel
import app.bravonix.callbacks.ExternalMusicRegisterRedirectCallback
import java.net.HttpURLConnection
import java.net.URL

/**
 * Argument key for the sign-in page address, read in onCreate.
 */
private const val ARG_URL_REGISTER = "EXTRA_STR_REGISTER_URL"

class ExternalServiceBravoNixRegisterFragment : BaseWebViewFragment() {

    private var registerUrl: String? = null
    /**
     * The redirect_uri query parameter of the register URL; null when the parameter is absent or
     * no register URL was given.
     */
    var redirectUri: String? = null

    override fun getToolbarTitle(): String =
        getString(R.string.w_sign_in)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            registerUrl = it.getString(ARG_URL_REGISTER)
        }
    }

    override fun getUserAgent(): String =
        "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.5414.117 Mobile Safari/537.36"

    /**
     * Any non-null URL is kept out of the WebView and requested here: its answer's status goes to
     * ExternalMusicRegisterRedirectCallback (the redirect's 204 closes the screen with RESULT_OK, a
     * 403 with RESULT_CANCELED, others load the URL); null falls back to default loading.
     */
    override fun shouldOverrideUrl(url: String?): Boolean {

        url?.let {
            // The status request runs on the io scheduler because Android forbids network access
            // on the main thread; it emits a pair of the url and its status code.
            compositeDisposable.add(
                ValueSingle(0) { url to responseCode(url) }
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainScheduler.get())
                    .subscribe({ location ->
                        ExternalMusicRegisterRedirectCallback(this, url, 0)(location)
                    }, {
                        // A failed connection or read arrives here, together with the url, in
                        // callback variant 1.
                        ExternalMusicRegisterRedirectCallback(this, url, 1)(it)
                    })
            )
            // True keeps the WebView from loading the URL by itself.
            return true
        }
        return false
    }

    /** The status the page's address [url] answers with (redirects not followed). */
    private fun responseCode(url: String): Int {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Without this, a 3xx answer would be followed and the status of the final page reported
        // instead.
        connection.instanceFollowRedirects = false
        // The finally block disconnects even when reading the status throws, and the exception
        // then reaches the subscriber's error branch.
        return try { connection.responseCode } finally { connection.disconnect() }
    }

    override fun setupWebView(view: View) {

        e_2.p(this, BravoNixViewModel::class.java)

        val url = registerUrl
        if (url != null) {

            redirectUri = Uri.parse(url)?.getQueryParameter("redirect_uri")
            AppUtils.logDebug("Redirect Uri = $redirectUri")

            val domains = listOf(
                "https://.amazon.com",
                "https://.soundcloud.com",
                "https://.facebook.com",
                "https://.google.com",
                "https://.apple.com"
            )

            // Expires every cookie stored for the sign-in domains
            if (context != null) {
                val cookieManager = CookieManager.getInstance()
                domains.forEach { domain ->
                    cookieManager.getCookie(domain)?.let {
                        // Example: a stored value "sid=abc; lang=en" splits into "sid=abc" and "
                        // lang=en", and each is rewritten as its name with an empty value and
                        // Max-Age=-1, so it expires at once.
                        it.split(";").forEach { cookie ->
                            cookieManager.setCookie(
                                domain,
                                cookie.split("=")[0] + "=;  Max-Age=-1"
                            )
                        }
                    }
                }
                // Both calls push the expiry to storage before the page is loaded, so the page
                // loads without those cookies.
                CookieSyncManager.getInstance().sync()
                cookieManager.flush()
            }

            if (binding != null) {
                // Clearing first leaves the back/forward list empty for this sign-in.
                binding.webView.clearHistory()
                loadUrl(url, null)
            }
        } else {
            // With no register URL nothing is loaded, and the lambda given here calls
            // onBackPressed on the activity.
            h_2.H(this) {
                activity?.onBackPressed()
            }
        }
    }
}

/*
 * After a URL check, either closes the register screen or loads targetUrl. Mode 0 takes a Pair
 * whose second value is a response code. A 204 with targetUrl matching redirectUri closes with
 * RESULT_OK, a 403 closes with RESULT_CANCELED, and any other case loads targetUrl. Other modes
 * log the Throwable and load targetUrl.
 */
package app.bravonix.callbacks

import android.app.Activity
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixRegisterFragment
import app.AppUtils
import text.StringUtils2

class ExternalMusicRegisterRedirectCallback(val fragment: ExternalServiceBravoNixRegisterFragment, val targetUrl: String, val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                val result = p1 as Pair<*, *>

                // A null redirectUri counts as no match, so a 204 then just loads targetUrl again.
                val isRedirect = fragment.redirectUri?.let { StringUtils2.matchesUrl(targetUrl, it, false) } ?: false
                // second must be a Number, and first is never read.
                val responseCode = (result.second as Number).toInt()

                AppUtils.logDebug("-- shouldOverrideUrlLoading isRedirect = $isRedirect, responseCode = $responseCode")

                if (isRedirect && responseCode == 204) {
                    fragment.activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else if (responseCode == 403) {
                    fragment.activity?.run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                } else {
                    fragment.loadUrl(targetUrl, null)
                }
            }
            else -> {
                AppUtils.logInfoException("overloading error.", p1 as Throwable?)
                fragment.loadUrl(targetUrl, null)
            }
        }
    }

}

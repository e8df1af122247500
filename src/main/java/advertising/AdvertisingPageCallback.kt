/*
 * Consumes a fetched UserProfile2. Mode 0 builds the communication-preference page path from the
 * user id, the default locale's language and the profile's country, loads it through
 * UxStepWebViewFragment.loadUrl and logs it. Any other mode stores true under a key that pairs the
 * consent-page name with the user id, so the flag is per user; apply() writes it asynchronously.
 */
package advertising

import android.content.SharedPreferences
import app.filepreview.DefaultLocaleHolder
import app.network.ApiUrls
import app.settings.AppSettings
import app.vehicle.model.UserProfile2
import hmns.global.mobile.special.salesforce.AdvertisingFragment
import hmns.global.ui.pages.common.UxStepWebViewFragment
import logging.logDebug

class AdvertisingPageCallback(val fragment: AdvertisingFragment, val mode: Int) : (UserProfile2) -> Unit {
    override fun invoke(userProfile: UserProfile2) {
        when(mode){
            0 -> {
                val host = ApiUrls.REDIRECT_URL
                val userId: String = userProfile.userId
                val country: String = userProfile.country
                // Each placeholder is replaced by its exact token, including the doubled brace
                // after userid. For user id u1, language en and country DE this gives
                // prefcenter_communication_mobile?userid=u1&l=en&c=DE.
                val url =  "prefcenter_communication_mobile?userid={userid}}&l={language}&c={country}"
                    .replace("{userid}}", userId)
                    .replace("{language}", DefaultLocaleHolder.defaultLocale.language)
                    .replace("{country}", country)
                UxStepWebViewFragment.loadUrl(fragment, url)
                logDebug("Advertising Page url: $url")
            }

            else -> (fragment.appSetting.preferences as SharedPreferences).edit()
                .putBoolean(AppSettings.encodeKeyPair("consent_page_do_not_show", userProfile.userId), true)
                .apply()


        }
    }
}

/*
 * Builds a support web form URL from a loaded vehicle and user profile, then loads it in the web
 * fragment. The email, user id and VIN fill their placeholders first, and the default locale's
 * language fills the last one. On failure the error is logged and passed on with the fragment.
 */
package support

import app.filepreview.DefaultLocaleHolder
import app.network.ApiUrls
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import com.bumptech.glide.c_2
import hmns.global.mobile.special.customersupport.CustomerSupportWebFragment
import logging.logInfoException
import java.net.URLEncoder

class VehicleProfileLoader(val fragment: CustomerSupportWebFragment, val index: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (index) {
            0 -> {
                // Index 0 expects a Pair of vehicle then user profile; any other shape makes these
                // casts throw.
                val pair = p0 as Pair<*, *>
                val vehicle = pair.first as Vehicle2
                val user = pair.second as UserProfile2
                
                val base = ApiUrls.REDIRECT_URL
                val email = user.email
                val userId = user.userId
                val vin = vehicle.vin
                val template = "https://cloud.eu.portal.example/AppWebform?email={email}&userid={userId}&vin={vin}&lang={lang}"
                val emailStr = "{email}"
                val userIdStr = "{userId}"
                val vinStr = "{vin}"
                
                var replaced = template.replace(emailStr, URLEncoder.encode(email, "UTF-8"), false)
                replaced = replaced.replace(userIdStr, URLEncoder.encode(userId, "UTF-8"), false)
                replaced = replaced.replace(vinStr, URLEncoder.encode(vin, "UTF-8"), false)
                
                val url = replaced
                val lang = "{lang}"
                val locale = DefaultLocaleHolder.defaultLocale
                val langTag = locale.language
                // The language code goes in without encoding, e.g. "en" for an English default
                // locale.
                val finalUrl = url.replace(lang, langTag, false)
                
                fragment.loadUrl(finalUrl, null)
            }
            else -> {
                // Any index other than 0 treats the argument as the load error.
                val throwable = p0 as Throwable
                logInfoException("Vehicle Profile Load Failed.", throwable)
                c_2.i0(fragment, throwable, null)
            }
        }
    }
}

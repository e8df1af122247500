package app.auth

import android.net.Uri
import app.network.ApiUrls
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/**
 * The steps of the login page's event streams. As filters: 10 lets through only the address the
 * sign-in page redirects to once the user is signed in (the app's redirect address with an
 * authorization code); 9 lets through the error messages that say something (not empty). As a map:
 * 11 takes the authorization code out of that redirect address.
 */
class AuthStreamFunction(private val kind: Int) : Predicate<Any>, Function<Any, Any> {

    override fun test(value: Any): Boolean = when (kind) {
        10 -> {
            val url = value as String
            url.startsWith(ApiUrls.REDIRECT_URL) && !Uri.parse(url).getQueryParameter("code").isNullOrEmpty()
        }
        else -> (value as String).isNotEmpty()
    }

    override fun apply(value: Any): Any = Uri.parse(value as String).getQueryParameter("code")!!
}

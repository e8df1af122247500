package app.network

import app.AppUtils
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import app.locale.LocaleManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.TimeZone

object ApiUrls {

    /** The API server's base URL, as the API client (RealApiStore) reads it: the system property, else RetrofitInfo's default. */
    private fun apiBaseUrl(): String = System.getProperty("hmns.api.baseUrl", RetrofitInfo().baseUrl)

    /**
     * Staging sends a relative path as redirect_uri, and other builds send an absolute URL.
     */
    val REDIRECT_URL: String = if (FeatureFlags.isStaging) "realms/exampleidm/ga-api/redirect2" else apiBaseUrl() + "api/v1/user/oauth2/redirect"

    /** [REDIRECT_URL] under the name the account screens read. */
    val redirectUrl: String get() = REDIRECT_URL

    /**
     * The login page is the OAuth2 authorize page of the server the API clients use
     * (RealApiStore.baseUrl: the system property hmns.api.baseUrl, else RetrofitInfo's default).
     */
    fun buildLoginUrl(languageCode: String?): String {
        val parsedUrl = (apiBaseUrl() + "api/v1/user/oauth2/authorize").toHttpUrlOrNull()
        
        // If the constant fails to parse, an empty string is returned and logged.
        val loginUrl = if (parsedUrl == null) {
            ""
        } else {
            val urlBuilder = parsedUrl.newBuilder()
                .addQueryParameter("response_type", "code")
                .addQueryParameter("client_id", "YOUR_CLIENT_ID")
                .addQueryParameter("redirect_uri", REDIRECT_URL)
                
            // A null or blank code leaves out the lang parameter.
            if (languageCode != null && !languageCode.isBlank()) {
                val locale = LocaleManager.getInstance().findLanguage(languageCode).locale
                // Java's Locale can report Indonesian as the legacy code "in", so the server is
                // sent "id" instead.
                val langStr = if (locale.language == "in") "id" else locale.language
                urlBuilder.addQueryParameter("lang", langStr)
            }
            
            if (FeatureFlags.isStaging) {
                urlBuilder.addQueryParameter("scope", "url.newapp")
            }
            if (FeatureFlags.isCcspStateEnabled) {
                urlBuilder.addQueryParameter("state", "ccsp")
            }
            if (FeatureFlags.isCountryEnabled) {
                urlBuilder.addQueryParameter("country", FeatureFlags.getCountry())
            }
            
            urlBuilder.build().toString()
        }
        
        AppUtils.logDebug("login url : $loginUrl")
        return loginUrl
    }

    fun buildSsoLoginUrl(redirectUri: String): String {
        val parsedUrl = "https://api.example:8080/api/v1/user/oauth2/authorizeSSO".toHttpUrlOrNull() ?: return ""
        val languageCode = DefaultLocaleHolder.defaultLocale.language
        // The offset is in hours. UTC+5:30 gives "5.5", UTC-3 gives "-3", and UTC+5:45 gives "5.8"
        // under DecimalFormat's half-even rounding. The decimal separator follows the default
        // locale, so it may be a comma, as in "5,5".
        val offsetHours = TimeZone.getDefault().getOffset(Date().time).toDouble() / 3600000.0
        val formattedOffset = DecimalFormat("#.#", DecimalFormatSymbols(DefaultLocaleHolder.defaultLocale)).format(offsetHours)
        // The JSON text is built by interpolation, and addQueryParameter percent-encodes it.
        val state = "{\"lang\":\"$languageCode\",\"tzOffset\":\"$formattedOffset\"}"

        val urlBuilder = parsedUrl.newBuilder()
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", "YOUR_SSO_CLIENT_ID")
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter("state", state)

        return appendLanguage(urlBuilder.build().toString())
    }

    fun appendLanguage(urlString: String): String {
        val parsedUrl = urlString
        val languageCode = DefaultLocaleHolder.defaultLocale.language
        val langCode = if (languageCode == "in") "id" else languageCode
        val separator = if (parsedUrl.contains("?")) "&" else "?"
        return parsedUrl + separator + "lang=" + langCode
    }

    /** A web page URL of the profile screens, with the app's language added (see appendLanguage). */
    fun build(url: String): String = appendLanguage(url)

    /** The addresses the code names for the connected-car API server (its web pages too). */
    private val apiHosts = listOf("https://api.example:8080/", "https://prd.eu-ccapi.example:8080/", "https://auth.service.example:8080/",
        "https://api.connected-car.example:8080/", "https://api.service.example:8080/")

    /** A page of the API server asked of the server the API client uses ([apiBaseUrl]); other addresses as they are. */
    @JvmStatic
    fun onApiServer(url: String): String =
        apiHosts.firstOrNull { url.startsWith(it) }?.let { apiBaseUrl() + url.substring(it.length) } ?: url

    /** The same for the driver settings page request. */
    fun request(url: String): String = appendLanguage(url)
}

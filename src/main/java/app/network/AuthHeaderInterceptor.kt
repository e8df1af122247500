/*
 * Adds the API's common headers to each outgoing OkHttp request, then passes it down the chain.
 * The request's own Stamp header is stripped first, then fixed headers and the local time-zone
 * offset are set. The remaining headers come from the MyApiConfig given to the constructor and
 * from FeatureFlags switches, which are read again on every request. Authorization and
 * ccsp-device-id set by the caller are kept, while the other headers replace any caller value.
 */
package app.network

import android.util.Base64
import app.filepreview.DefaultLocaleHolder
import app.locale.FeatureFlags
import hmns.global.mobile.application.MyApiConfig
import okhttp3.Interceptor
import okhttp3.Response
import android.content.SharedPreferences
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.TimeZone

class AuthHeaderInterceptor(val config: ApiConfig) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val hasStamp = "false".equals(request.header("Stamp"), ignoreCase = true)
        
        // Stripping Stamp here means a caller's value never reaches the server; only the one built
        // further down can be sent.
        request = request.newBuilder()
            .method(request.method, request.body)
            .removeHeader("Stamp")
            .build()
            
        val builder = request.newBuilder().header("Connection", "close")
        builder.header("ccsp-service-id", "YOUR_CLIENT_ID")

        // Offset in hours, daylight saving included: UTC+5:30 gives 19800000 / 3600000 = 5.5, sent
        // as "5.5", or "5,5" where the default locale uses a decimal comma; UTC+9 gives "9".
        val timezoneOffset = TimeZone.getDefault().getOffset(Date().time).toDouble() / 3600000.0
        val offsetStr = DecimalFormat("#.#", DecimalFormatSymbols(DefaultLocaleHolder.defaultLocale)).format(timezoneOffset)
        builder.header("offset", offsetStr)

        // The config must be a MyApiConfig; any other ApiConfig throws ClassCastException here on
        // every request.
        val myConfig = config as MyApiConfig

        val accessToken = myConfig.accessToken
        if (accessToken != null && request.header("Authorization") == null) {
            builder.header("Authorization", accessToken)
        }

        if (request.header("ccsp-device-id") == null) {
            val deviceId = myConfig.deviceId()
            if (deviceId != null) {
                builder.header("ccsp-device-id", deviceId)
            }
        }

        val clientId = myConfig.applicationId()
        if (clientId != null) {
            builder.header("ccsp-application-id", clientId)
        }

        if (FeatureFlags.isWhiteboxStampEnabled && clientId != null) {
            val timeSec = System.currentTimeMillis() / 1000L
            // NO_WRAP keeps the Base64 text on one line, as a header value needs.
            val stamp = Base64.encodeToString(MyApiConfig.stringFromJNI("$clientId:$timeSec"), Base64.NO_WRAP)
            builder.header("Stamp", stamp)
        }

        if (FeatureFlags.isVehicleHeadersEnabled) {
            val listener = myConfig.listener
            val mobileClientId = listener.getDecryptedString("mobileClientId")
            val vehicleId = listener.getDecryptedString("vehicleId")
            if (mobileClientId.isNotEmpty()) {
                builder.header("clientId", mobileClientId)
            }
            if (vehicleId.isNotEmpty()) {
                builder.header("vehicleId", vehicleId)
            }
        }

        val listener = myConfig.listener
        // -1 marks the setting as absent; any stored value, 0 included, is sent as its decimal
        // string.
        if ((listener.backing as SharedPreferences).getInt("ccu_ccs2_protocol_support", -1) != -1) {
            builder.header(
                "ccuCCS2ProtocolSupport",
                (listener.backing as SharedPreferences).getInt("ccu_ccs2_protocol_support", -1).toString()
            )
        }

        if (FeatureFlags.isCountryEnabled) {
            builder.header("country", FeatureFlags.getCountry())
        }

        return chain.proceed(builder.build())
    }
}

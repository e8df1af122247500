/*
 * Builds Retrofit clients from a RetrofitInfo. Each client gets an OkHttp client with the given
 * timeouts in seconds, no connection retries and the chosen redirect rule. It also gets a Gson
 * converter with the app's date format and type adapters, and an ErrorCallAdapterFactory as call
 * adapter. When apiConfig is set, AuthHeaderInterceptor is added before the logging interceptor,
 * so logged requests show the headers it added.
 */
package app.network

import Y4.a_2
import app.adapter.NaviAdapter
import b5.r_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import hmns.global.server.model.base.IndiaDate
import hmns.global.server.model.base.Time
import hmns.global.server.model.cpw.NaviSetupList
import hmns.global.server.model.cpw.SerializableAsNullConverter
import network.ErrorCallAdapterFactory
import java.util.concurrent.TimeUnit.SECONDS
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    /**
     * Each call builds a new Gson; the lock only serializes concurrent calls.
     */
    @Synchronized
    fun createGson(serializeNulls: Boolean): Gson {
        val builder = GsonBuilder()
        if (serializeNulls) {
            builder.registerTypeAdapterFactory(SerializableAsNullConverter())
        }
        
        // Dates are read and written as 14 digits, from year down to seconds, with no separators.
        builder.setDateFormat("yyyyMMddHHmmss")
        // These adapters apply to the exact registered types only, not to their subclasses.
        builder.registerTypeAdapter(Time::class.java, r_2())
        builder.registerTypeAdapter(IndiaDate::class.java, a_2())
        builder.registerTypeAdapter(NaviSetupList::class.java, NaviAdapter(1))
        
        return builder.create()
    }

    fun createRetrofit(info: RetrofitInfo, followRedirects: Boolean): Retrofit {
        // Without an AuthTransformer the factory's fallback is used, so every client has an error
        // call adapter.
        val authHandler = if (info.authTransformer != null) {
            ErrorCallAdapterFactory(info.authTransformer)
        } else {
            ErrorCallAdapterFactory(ErrorCallAdapterFactory.getFallbackFactory())
        }

        val retrofitBuilder = Retrofit.Builder().baseUrl(info.baseUrl)
        val config = info.apiConfig
        val readTimeout = info.readTimeout
        val connectTimeout = info.connectTimeout

        // No ApiConfig means no auth header interceptor, and requests carry only what the caller
        // set.
        val clientBuilder = if (config == null) {
            OkHttpClient.Builder()
                .readTimeout(readTimeout, SECONDS)
                .connectTimeout(connectTimeout, SECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(followRedirects)
        } else {
            OkHttpClient.Builder()
                .addInterceptor(AuthHeaderInterceptor(config))
                .readTimeout(readTimeout, SECONDS)
                .connectTimeout(connectTimeout, SECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(followRedirects)
        }

        val loggingInterceptor = LoggingInterceptor()
        loggingInterceptor.logLevel = ActivityIntentFactory.BODY
        loggingInterceptor.useFallbackLogger = info.isCpwPoiLog

        return retrofitBuilder.client(clientBuilder.addInterceptor(loggingInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create(createGson(info.isSerializeNulls)))
            .addCallAdapterFactory(authHandler)
            .build()
    }
}

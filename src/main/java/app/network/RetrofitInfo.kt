/*
 * Settings for one RetrofitFactory client; timeouts are in seconds, 20 by default, and a null
 * apiConfig leaves out the auth headers.
 */
package app.network

import app.auth.AuthTransformer

data class RetrofitInfo(
    val baseUrl: String = "https://api.example:8080/",
    val apiConfig: ApiConfig? = null,
    val readTimeout: Long = 20,
    val connectTimeout: Long = 20,
    val isCpwPoiLog: Boolean = false,
    val authTransformer: AuthTransformer? = null,
    val isSerializeNulls: Boolean = false
)

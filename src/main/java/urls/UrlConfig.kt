package urls

import hmns.global.mobile.api.RealApiStore

/** The server the app's web pages and APIs are served from. */
object UrlConfig {
    @JvmStatic
    val baseUrl: String get() = RealApiStore.baseUrl()
}

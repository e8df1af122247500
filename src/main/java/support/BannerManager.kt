package support

import android.content.Context

/**
 * The banners the main page shows at its top (one list for the app, made on first use). While it is
 * empty the main screen may show its privacy banner instead.
 */
class BannerManager private constructor(val context: Context) {

    val mainPageBannerList: MutableList<Any> = ArrayList()

    companion object {
        @Volatile
        private var shared: BannerManager? = null

        @JvmStatic
        fun init(context: Context): BannerManager = synchronized(this) {
            shared ?: BannerManager(context.applicationContext ?: context).also { shared = it }
        }
    }
}

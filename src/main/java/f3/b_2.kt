package f3

import android.content.Context

/** Wraps the application context (d) for package-manager lookups. */
class b_2(@JvmField val d: Context) {
    companion object {
        @JvmStatic
        fun a(context: Context): b_2 = b_2(context.applicationContext ?: context)
    }
}

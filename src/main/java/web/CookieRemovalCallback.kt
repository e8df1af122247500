package web

import android.webkit.ValueCallback

/** Runs [onRemoved] once the cookie store reports that the cookies are removed. */
class CookieRemovalCallback(private val onRemoved: () -> Any?) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        onRemoved()
    }
}

package app.view

import android.view.View
import app.binding.AppUtils

/** Enables or disables the view and every view inside it. */
fun View.setEnabledRecursive(enabled: Boolean) {
    AppUtils.setEnabledRecursive(this, enabled)
}

/** Views' click callbacks: a click hands the clicked view to the callback. */
object ViewCallbacks {
    @JvmStatic
    fun attachCallback(view: View, callback: (Any?) -> Any?) {
        view.setOnClickListener { callback(it) }
    }
}

package app.clicks

import android.view.View
import app.binding.AppUtils

/** Binds a click handler (listener, function or runnable) to a view. */
object ClickBinder {
    @JvmStatic
    fun bindClick(view: View, listener: Any?) = AppUtils.bindClick(view, listener)
}

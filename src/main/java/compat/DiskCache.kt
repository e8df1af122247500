package compat

import android.view.View

/** Redraws the scrolled view on the passes where it consumed no vertical distance. */
object DiskCache {
    @JvmStatic
    fun refresh(view: View) {
        view.invalidate()
    }
}

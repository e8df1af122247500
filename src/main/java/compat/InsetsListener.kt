package compat

import android.view.View

/** Told of the insets a view is given; returns the insets to pass on. */
fun interface InsetsListener {
    fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets
}

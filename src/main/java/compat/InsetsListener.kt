package compat

import android.view.View
import androidx.core.graphics.Insets

/** Told of the insets a view is given; returns the insets to pass on. */
fun interface InsetsListener {
    fun onApplyWindowInsets(v: View, insets: Insets): Insets
}

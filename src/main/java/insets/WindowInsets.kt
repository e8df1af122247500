package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps this view clear of the status bar: its top margin grows by the status bar's height each
 * time the window insets arrive.
 */
fun View.setWindowInsetsListener() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val baseTop = params?.topMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = baseTop + top
            view.layoutParams = it
        }
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

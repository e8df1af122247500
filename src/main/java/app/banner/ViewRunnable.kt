/*
 * Deferred action on a view chosen by kind: 0, the default, requests focus for the view, and any
 * other kind asks the InputMethodManager to show the soft keyboard for it.
 */
package app.banner

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(private val view: View, private val kind: Int = 0) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                view.requestFocus()
            }

            else -> {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(view, 0)
            }
        }
    }
}

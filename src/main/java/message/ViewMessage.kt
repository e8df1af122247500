package message

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A short message shown at the bottom of the screen the view is in. */
object ViewMessage {
    @JvmStatic
    fun make(view: View, text: CharSequence): Snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
}

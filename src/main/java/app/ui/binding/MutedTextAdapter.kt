package app.ui.binding

import android.widget.TextView

/** The device setting value's muted look, applied together with its colour (see [TextBinding]). */
object MutedTextAdapter {
    /**
     * A muted value (its setting is not active) is shown as not activated, so the text view's
     * state-list colours and drawables follow the same muted value as the colour the binding sets.
     */
    @JvmStatic
    fun setTextWithPostfix(view: TextView, muted: Boolean) {
        view.isActivated = !muted
    }
}

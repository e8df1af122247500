package views

import android.view.View
import android.widget.TextView
import app.binding.AppUtils

/** Binding adapters under the name the slot item binding uses. */
object ViewAdapter {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) = AppUtils.setVisible(view, visible)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean?) = AppUtils.setSelected(view, selected)

    /** Shows the text followed by the postfix (a unit), with a space between them when spaced. */
    @JvmStatic
    fun setTextWithPostfix(view: TextView, text: String?, postfix: String?, spaced: Boolean) {
        val shown = if (text == null) null else text + (if (spaced) " " else "") + (postfix ?: "")
        if (view.text?.toString() != shown) view.text = shown
    }
}

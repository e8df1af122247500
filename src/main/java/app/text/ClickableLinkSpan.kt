/*
 * ClickableSpan that passes clicks to an optional listener; with none, a click does nothing.
 */
package app.text

import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val listener: View.OnClickListener?) : ClickableSpan() {
    override fun onClick(view: View) = listener?.onClick(view) ?: Unit

}

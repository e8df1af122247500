package lambdas

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * The observer lambdas of the remote screens, chosen by kind. 17 (status view, fragment): a state
 * shows the status view, none hides it. 21 (fragment, toolbar): an event that carries a title
 * (text or a string resource) puts it on the toolbar.
 */
class BindingLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            17 -> (first as? View)?.visibility = if (value == null || value == false) View.GONE else View.VISIBLE
            21 -> {
                val toolbar = second as? Toolbar ?: return
                when (value) {
                    is CharSequence -> toolbar.title = value
                    is Int -> toolbar.setTitle(value)
                }
            }
        }
    }
}

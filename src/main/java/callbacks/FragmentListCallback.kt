package callbacks

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.OneShotEvent

/**
 * A list screen's redraw request: a not yet delivered event makes the list redraw its rows (the
 * event is then marked delivered). kind only tells the call sites apart.
 */
class FragmentListCallback(
    val kind: Int,
    private val fragment: Fragment,
    private val listView: RecyclerView
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val event = value as? OneShotEvent<*> ?: return
        if (event.consumed || !fragment.isAdded) {
            return
        }
        event.consumed = true
        listView.adapter?.notifyDataSetChanged()
    }
}

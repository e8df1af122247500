package recycler

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each list a LiveData holds in a list adapter (a value that is not a list shows nothing);
 * other adapters are told to redraw. kind only names the call site.
 */
class AdapterObserver(val kind: Int, private val adapter: RecyclerView.Adapter<*>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (adapter is ListAdapter<*, *>) {
            (adapter as ListAdapter<Any?, *>).submitList(value as? List<Any?>)
        } else {
            adapter.notifyDataSetChanged()
        }
    }
}

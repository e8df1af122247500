package app.map.viewmodel

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import app.remote.RemoteEditViewHolder

/**
 * Shows each list a LiveData holds in the nested list of a remote edit row (its holder's adapter);
 * a value that is not a list empties it. kind only names the call site.
 */
class HolderObserver(val kind: Int, private val holder: RemoteEditViewHolder) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (holder.context as? ListAdapter<Any?, *>)?.submitList(value as? List<Any?>)
    }
}

package app.viewmodel

import app.map.viewmodel.RouteListAdapter

class ListActionHandler(val adapter: RouteListAdapter, val kind: Int) :
    Function1<Any?, Unit>, androidx.lifecycle.Observer<Any?> {

    /** The list form (any kind but 4), as the list screens observe their rows with it. */
    constructor(adapter: RouteListAdapter) : this(adapter, 0)

    override fun onChanged(value: Any?) = invoke(value)


    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Kind 4 forwards to the listener; any other kind casts the value to a list, so a non-list
        // throws.
        when (kind) {
            // Hands the value to the adapter's listener, if one is set
            4 -> (adapter.listener as Function1<Any?, Unit>?)?.invoke(p1)
            else -> adapter.submitList(p1 as List<Nothing>?)
        }
    }
}

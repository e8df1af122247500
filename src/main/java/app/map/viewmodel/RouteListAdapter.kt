package app.map.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import app.mainmap.MainMapViewModel2
import hmns.global.R

/**
 * A list of rows of one data-binding layout: each row's binding gets its item under
 * [variableId] and the owner's lifecycle, and a tap on a row hands the item to [listener]
 * (a one-argument function, or a two-argument one that gets the item in both places).
 * The trailing int of the constructors is the callers' argument mask and changes nothing.
 */
open class RouteListAdapter : ListAdapter<Any, BindingViewHolder> {

    val lifecycleOwner: LifecycleOwner
    val layoutId: Int
    val variableId: Int
    val listener: Function<*>?

    constructor(
        lifecycleOwner: LifecycleOwner,
        layoutId: Int,
        variableId: Int,
        listener: ((Nothing) -> Unit)? = null,
        flags: Int = 0
    ) : super(ItemDiff) {
        this.lifecycleOwner = lifecycleOwner
        this.layoutId = layoutId
        this.variableId = variableId
        this.listener = listener
    }

    constructor(
        lifecycleOwner: LifecycleOwner,
        layoutId: Int,
        variableId: Int,
        listener: (Any?, Any?) -> Unit,
        flags: Int = 0
    ) : super(ItemDiff) {
        this.lifecycleOwner = lifecycleOwner
        this.layoutId = layoutId
        this.variableId = variableId
        this.listener = listener
    }

    /** The same with the row listener given last, as a trailing lambda. */
    constructor(
        lifecycleOwner: LifecycleOwner,
        layoutId: Int,
        variableId: Int,
        listener: (Nothing) -> Unit
    ) : this(lifecycleOwner, layoutId, variableId, listener, 0)

    /** The rows of a map view-model's list: navigation-sync entries, or the route's points. */
    constructor(viewModel: Any, lifecycleOwner: LifecycleOwner) : this(
        lifecycleOwner,
        if (viewModel is MainMapViewModel2) R.layout.ux_item_search_new_favorite_need_to_sync else R.layout.ux_item_map_route_edit_favorite,
        hmns.global.BR.item
    )

    open fun createDataBindingHolder(binding: ViewDataBinding?): BindingViewHolder =
        BindingViewHolder(binding!!, variableId)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        binding?.lifecycleOwner = lifecycleOwner
        return createDataBindingHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            when (val l = listener) {
                is Function1<*, *> -> (l as (Any?) -> Any?).invoke(item)
                is Function2<*, *, *> -> (l as (Any?, Any?) -> Any?).invoke(item, item)
            }
        }
    }

    /** Shows [list], then runs [onCommitted] once it is on screen. */
    fun submit(list: List<*>?, onCommitted: Runnable?) {
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<Any>?, onCommitted)
    }

    /** Shows [list]; the form observers take. */
    fun emitValue(list: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<Any>?)
    }

    private object ItemDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    /** Takes a list of any row type (the screens hand in their typed lists). */
    override fun submitList(list: List<Any>?) {
        super.submitList(list)
    }

    /** As submitList, running commitCallback once the list is shown. */
    override fun submitList(list: List<Any>?, commitCallback: Runnable?) {
        super.submitList(list, commitCallback)
    }
}

package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder2
import app.mainstatus.BannerType
import app.notification.MultiRoleWrapper
import app.remote.RemoteEditViewHolder
import app.ui.binding.ItemListBinding
import hmns.global.R

/**
 * A list adapter over a view model's list value; [kind] picks the rows. 3: the status screen's feature grid,
 * one MainStatus per row (its title and its sub-items in a nested grid, RemoteEditViewHolder's status row).
 * A tapped row is handed to [onItemClick] as the banner kind it stands for (null for a row that is none).
 */
class AdapterWrapper(diffCallback: DiffUtil.ItemCallback<Any>, private val kind: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    var onItemClick: (BannerType?) -> Unit = {}

    /** The view model's list value (null or a list of rows); it replaces the shown rows. */
    @Suppress("UNCHECKED_CAST")
    fun setObservable(value: Any?) {
        submitList((value as List<Any>?)?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (kind) {
            3 -> RemoteEditViewHolder(
                DataBindingUtil.inflate<ItemListBinding>(inflater, R.layout.ux_item_main_status_only, parent, false),
                MultiRoleWrapper(0, this)
            )
            else -> throw IllegalStateException("Unknown list kind $kind")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder2).bind(item)
        holder.itemView.setOnClickListener { onItemClick(item as? BannerType) }
    }
}

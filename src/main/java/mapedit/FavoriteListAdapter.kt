package mapedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import app.mainmap.SearchPoiItem
import app.map.viewmodel.FavoriteRouteViewModel
import hmns.global.R

/**
 * The favourite places the route editor offers, one row (ux_item_map_route_edit_favorite) per
 * place; a tap hands the place to the screen's view-model, which posts it as picked.
 */
class FavoriteListAdapter(private val viewModel: Any) : ListAdapter<Any, BindingViewHolder>(ItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.ux_item_map_route_edit_favorite, parent, false
        )
        return BindingViewHolder(binding!!, hmns.global.BR.item)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            val place = item as? SearchPoiItem ?: return@setOnClickListener
            (viewModel as? FavoriteRouteViewModel)?.onItemSelected(place)
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}

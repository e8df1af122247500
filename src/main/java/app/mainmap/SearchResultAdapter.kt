/*
 * Lists search result places for the main map in one of two row layouts, chosen by the viewType
 * given at construction rather than per item. Type 0 uses image-pair rows bound through
 * BindingViewHolder2. Any other type uses summary rows that receive the item by data binding and
 * get a click handler built from the holder and the item.
 */
package app.mainmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder2
import app.calendar3.VehicleReportDiffCallback
import app.map.viewmodel.MapActionCoroutine
import app.remote.RemoteEditViewHolder
import app.ui.binding.ImagePairBinding
import app.ui.binding.ItemSummaryBinding

internal class SearchResultAdapter(
    private val viewModel: MainMapViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewType: Int
) : ListAdapter<SearchPoiItem, RecyclerView.ViewHolder>(
    // The shared callback compares any items; here they are always places.
    VehicleReportDiffCallback(if (viewType == 1) 5 else 4) as androidx.recyclerview.widget.DiffUtil.ItemCallback<SearchPoiItem>
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lifecycleOwner = lifecycleOwner
        val viewModel = viewModel
        // The method's own viewType parameter is ignored, so every row in one adapter gets the
        // same layout.
        return if (this.viewType != 0) {
            ItemSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                PoiViewHolder(it, viewModel, lifecycleOwner)
            }
        } else {
            ImagePairBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                RemoteEditViewHolder(it, viewModel, lifecycleOwner, parent.context)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewType == 0) {
            val item = getItem(position) as SearchPoiItem
            (holder as BindingViewHolder2).bind(item)
        } else {
            val item = getItem(position)
            (holder as PoiViewHolder).binding.setItem(item!!)
            com.bumptech.glide.c_2.Q(holder.itemView, MapActionCoroutine(holder, item, null, 10))
        }
    }

    /** Shows these places in the result list. */
    fun setList(list: List<SearchPoiItem>?) = submitList(list)
}

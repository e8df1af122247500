package app.map.search

import app.adapter.BindableViewHolder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.mainmap.MainMapViewModel2
import app.mainmap.PoiCategory
import app.ui.binding.ActionRowBinding

/**
 * A place category row of the map search list: binds the category with the search view model,
 * which takes the row's taps. The binding follows the given lifecycle.
 */
class ActionRowViewHolder(
    val binding: ActionRowBinding,
    val viewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner
) : BindableViewHolder(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: Any?) {
        binding.setItem(item as PoiCategory)
        binding.setViewModel(viewModel)
        binding.L()
    }
}

/*
 * Row holder that ties its detail binding to the owner's lifecycle and sets MainMapViewModel2 as
 * the item view model, once at construction.
 */
package app.map.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.mainmap.MainMapViewModel2
import app.ui.binding.DetailBinding10

/**
 * ItemViewHolder with MainMapViewModel.
 */
class SearchViewModelViewHolder(val binding: DetailBinding10, peldeZaSearchViewModel: MainMapViewModel2, lifecycleOwner: LifecycleOwner) : androidx.recyclerview.widget.y0_2(binding.root) {

  init {
    binding.lifecycleOwner = lifecycleOwner
    binding.setItemViewModel(peldeZaSearchViewModel)
  }
}

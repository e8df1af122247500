/*
 * Row holder that ties its text binding to the owner's lifecycle, then sets MainMapViewModel2 as
 * its model, once at construction.
 */
package app.map.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.mainmap.MainMapViewModel2
import app.ui.binding.TextTripleBinding

class ViewModelViewHolder(val binding: TextTripleBinding, peldeZaSearchViewModel: MainMapViewModel2, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(binding.root) {

  init {
    binding.lifecycleOwner = lifecycleOwner
    binding.setModel(peldeZaSearchViewModel)
  }
}

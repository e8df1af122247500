/*
 * Row holder that hands a DetailPresenter to its info binding as the item model and ties that
 * binding to the owner's lifecycle.
 */
package app.map.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.mainmap.DetailPresenter
import app.ui.binding.InfoBinding

/**
 * ViewHolder for a map delegate item.
 */
class DelegateViewHolder(val binding: InfoBinding, mapDelegate: DetailPresenter, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(binding.root) {

  init {
    binding.setItemModel(mapDelegate)
    binding.lifecycleOwner = lifecycleOwner
  }
}

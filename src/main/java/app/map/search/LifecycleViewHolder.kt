package app.map.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PropertyBinding

/**
 * View Holder whose binding follows the owner's lifecycle.
 */
class LifecycleViewHolder(val binding: PropertyBinding, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(binding.root) {

  /**
   * The owner is set once at construction, so the holder keeps it across every item it shows.
   */
  init {
    binding.lifecycleOwner = lifecycleOwner
  }
}

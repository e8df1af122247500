/*
 * Holds a settings row binding and ties it to the given owner's lifecycle at construction; no
 * model is set on it here.
 */
package app.map.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SettingsBindingBase

class LifecycleBindingViewHolder(val binding: SettingsBindingBase, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(binding.root) {
  init {
    binding.lifecycleOwner = lifecycleOwner
  }
}

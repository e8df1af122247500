/*
 * Binds a toggle row to the lifecycle owner and hands the child check listener to the layout's
 * label variable.
 */
package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ToggleItemBinding

class ToggleViewHolder(@JvmField val binding:ToggleItemBinding, uxViewModel: UxZalvoNoViewModel, lifecycleOwner: LifecycleOwner?, listener: ChildCheckListener?): RecyclerHolder(binding.root) {




    init {
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setLabel(listener)
    }

}

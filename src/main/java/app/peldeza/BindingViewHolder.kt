package app.peldeza

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.ui.binding.PropertyBinding

/** Holder of a PropertyBinding row (a section or empty-state line); the binding follows [lifecycleOwner]. */
class BindingViewHolder(val binding: PropertyBinding, lifecycleOwner: LifecycleOwner) : y0_2(binding.root) {
    init {
        binding.setLifecycleOwner(lifecycleOwner)
    }
}

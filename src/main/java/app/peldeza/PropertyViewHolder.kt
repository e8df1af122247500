/*
 * Holds a property row whose binding only gets the lifecycle owner, with no view model or click
 * action.
 */
package app.peldeza

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.ui.binding.PropertyBinding

class PropertyViewHolder(binding: PropertyBinding, lifecycleOwner: LifecycleOwner) :
    y0_2(binding.root) {
    private val binding: PropertyBinding = binding

    init {
        this.binding.setLifecycleOwner(lifecycleOwner)
    }
}

/*
 * Hands the row's binding a lifecycle owner so its observed layout data can refresh.
 */
package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemBinding2

class LifecycleViewHolder(val binding:ItemBinding2, lifecycleOwner: LifecycleOwner?): RecyclerHolder(binding.root) {

    init {
        binding.setLifecycleOwner(lifecycleOwner)
    }

}

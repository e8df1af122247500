package app.map.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.ui.binding.ItemListBinding3

/**
 * The section header row of the route edit favourite list. The binding follows the given
 * lifecycle; the context is kept for the header's texts.
 */
class RouteHeaderViewHolder(
    val binding: ItemListBinding3,
    lifecycleOwner: LifecycleOwner,
    val context: Context
) : y0_2(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
    }
}

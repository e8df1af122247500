/*
 * Wraps an item summary row binding and ties it to a lifecycle owner at creation, so bound
 * LiveData fields refresh.
 */
package app.mainmap

import app.ui.binding.ItemSummaryBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

internal class PoiViewHolder(
    val binding: ItemSummaryBinding,
    val viewModel: MainMapViewModel,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setLifecycleOwner(lifecycleOwner)
    }
}

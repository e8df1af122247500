/*
 * Delete-button row holder for MapSearchEditAdapter. It keeps the view model and, at creation,
 * passes the lifecycle owner to binding.a0 and the view model to the binding.
 */
package app.map.favorite

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import databinding.RowMapSearchFavoriteEditDeleteBinding

class MapSearchEditButtonViewHolder(
    val binding: RowMapSearchFavoriteEditDeleteBinding,
    viewModel: SearchNaviSyncViewModel,
    lifecycleOwner: LifecycleOwner
) : y0_2(binding.h) {

    val viewModel: SearchNaviSyncViewModel = viewModel

    init {
        binding.a0(lifecycleOwner)
        binding.setViewModel(viewModel)
    }
}

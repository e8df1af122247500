/*
 * Checkbox row holder for MapSearchEditAdapter; CheckedChangeListener type 0 reads its viewModel
 * to post checked-change events.
 */
package app.map.favorite

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import databinding.RowMapSearchFavoriteEditBinding

class MapSearchEditViewHolder(
    val binding: RowMapSearchFavoriteEditBinding,
    val viewModel: SearchNaviSyncViewModel,
    lifecycleOwner: LifecycleOwner
) : y0_2(binding.h) {

    init {
        binding.a0(lifecycleOwner)
    }
}

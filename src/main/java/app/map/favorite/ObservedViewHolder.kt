/*
 * Row holder that, at creation, passes lifecycleOwner and a LiveDataObserver wrapping
 * ObservedValueCallback(10, this) to viewModel.state.e. CheckedChangeListener type 1 posts
 * checked-change events through its viewModel.
 */
package app.map.favorite

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import callback.ObservedValueCallback
import common.LiveDataObserver
import databinding.RowMapSearchEditBinding

class ObservedViewHolder(
    val binding: RowMapSearchEditBinding,
    viewModel: SearchNaviSyncViewModel,
    lifecycleOwner: LifecycleOwner
) : y0_2(binding.h) {

    val viewModel: SearchNaviSyncViewModel = viewModel

    init {
        binding.a0(lifecycleOwner)
        viewModel.state.e(lifecycleOwner, LiveDataObserver(10, ObservedValueCallback(10, this)))
    }
}

/*
 * Holds a search result row and ties its binding to the lifecycle owner. It passes the row's root
 * view, with a UiActionContinuation built from this holder and code 13, to c_2.Q.
 */
package app.peldeza

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.mainmap.MainMapViewModel2
import app.map.viewmodel.UiActionContinuation
import app.ui.binding.ThreeTextBinding
import com.bumptech.glide.c_2

class MapSearchItemViewHolder(
    binding: ThreeTextBinding,
    peldeZaSearchViewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner
) :
    y0_2(binding.root) {
    private val binding: ThreeTextBinding
    private val viewModel: MainMapViewModel2

    init {
        this.binding = binding
        this.viewModel = peldeZaSearchViewModel
        binding.setLifecycleOwner(lifecycleOwner)
        c_2.Q(binding.root, UiActionContinuation(this, null, 13))
    }
}

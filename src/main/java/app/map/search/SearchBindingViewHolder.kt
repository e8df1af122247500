/*
 * Holds a data-bound row, which MapSearchAdapter creates for kind-1 lists. On creation it passes
 * its root view and a UiActionContinuation built from this holder to c_2.Q.
 */
package app.map.search

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.map.viewmodel.UiActionContinuation
import app.mainmap.MainMapViewModel2
import app.ui.binding.ListItemBinding
import com.bumptech.glide.c_2

class SearchBindingViewHolder(
    val binding: ListItemBinding,
    peldeZaSearchViewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {
    val viewModel: MainMapViewModel2 = peldeZaSearchViewModel

    init {
        // Lets LiveData expressions in the binding update while this owner is active.
        binding.lifecycleOwner = lifecycleOwner

        c_2.Q(binding.root, UiActionContinuation(this, null, 2))
    }
}

/*
 * Holds a search edit row, keeping its binding, the map view model and a context. It ties the
 * binding to the lifecycle owner, then passes the search text view and a UiActionContinuation
 * built with this holder and code 12 to c_2.Q.
 */
package app.peldeza

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.mainmap.MainMapViewModel2
import app.map.viewmodel.UiActionContinuation
import app.ui.binding.ItemListBinding3
import com.bumptech.glide.c_2

class MapSearchEditViewHolder(
    binding: ItemListBinding3,
    peldeZaSearchViewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner,
    context: Context
) :
    y0_2(binding.root) {
    val binding: ItemListBinding3
    val viewModel: MainMapViewModel2
    val context: Context

    init {
        this.binding = binding
        this.viewModel = peldeZaSearchViewModel
        this.context = context
        binding.setLifecycleOwner(lifecycleOwner)
        c_2.Q(
            binding.searchEditTextView,
            UiActionContinuation(this, null, 12)
        )
    }
}

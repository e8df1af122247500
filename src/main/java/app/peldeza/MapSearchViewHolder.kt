/*
 * Holds a stats row for map search, ties its binding to the lifecycle owner and passes its root
 * with a UiActionContinuation of code 11 to c_2.Q.
 */
package app.peldeza

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.mainmap.MainMapViewModel2
import app.map.viewmodel.UiActionContinuation
import app.ui.binding.StatsBinding2
import com.bumptech.glide.c_2

class MapSearchViewHolder(
    binding: StatsBinding2,
    peldeZaSearchViewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner
) : y0_2(binding.root) {
    val binding: StatsBinding2
    private val viewModel: MainMapViewModel2

    init {
        this.binding = binding
        this.viewModel = peldeZaSearchViewModel
        binding.setLifecycleOwner(lifecycleOwner)
        c_2.Q(binding.root, UiActionContinuation(this, null, 11))
        // The content view starts hidden each time a holder is built, and nothing in this class
        // shows it again.
        binding.content.visibility = View.GONE
    }
}

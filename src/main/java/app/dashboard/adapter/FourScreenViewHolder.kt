/*
 * A row holder for the four-screen list that wraps an InfoCardBinding2. It ties the binding to the
 * lifecycle owner so its live data updates, and keeps the view model the adapter passes in.
 */
package app.dashboard.adapter

import androidx.lifecycle.LifecycleOwner
import app.map.viewmodel.UiActionContinuation
import app.ui.binding.InfoCardBinding2

class FourScreenViewHolder(
    val binding: InfoCardBinding2,
    uxFourScreenViewModel: FourScreenViewModel,
    lifecycleOwner: LifecycleOwner
) : androidx.recyclerview.widget.y0_2(binding.root) {
    val viewModel = uxFourScreenViewModel

    init {
        binding.lifecycleOwner = lifecycleOwner
        com.bumptech.glide.c_2.Q(binding.root, UiActionContinuation(this, null, 5))
    }
}

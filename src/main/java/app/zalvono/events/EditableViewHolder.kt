package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.SeatItemBinding

class EditableViewHolder(@JvmField val binding:SeatItemBinding, val uxViewModel: UxZalvoNoViewModel, lifecycleOwner: LifecycleOwner?, listener: EventCheckListener?): RecyclerHolder(binding.root) {




    /** The list's view model under the name the event list reads it by. */
    val viewModel: UxZalvoNoViewModel get() = uxViewModel

    init {
        binding.setStatus(uxViewModel)
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setDetails(listener)
        // The row starts checked and disabled with an empty title. Nothing here changes that
        // later.
        binding.setChecked(true)
        binding.setEnabled(false)
        binding.titleView.text=""
    }

}

package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ButtonDialogBinding

/** A row of the dash-cam event list; the adapter binds its event (secondViewModel) and texts. */
class EventViewHolder(
    val binding: ButtonDialogBinding,
    val uxViewModel: UxZalvoNoViewModel,
    lifecycleOwner: LifecycleOwner,
) : RecyclerHolder(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
    }
}

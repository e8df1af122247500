package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.ui.binding.CheckItemBinding
import app.zalvono.callbacks.DownloadActionLambda

/**
 * A recording row of the dash-cam lists: its binding shows the row's event with the screen's
 * view-model and state; thumbnailBinder (when given) loads the thumbnail into it.
 */
class VideoThumbnailViewHolder(
    val binding: CheckItemBinding,
    val uxViewModel: UxZalvoNoViewModel,
    lifecycleOwner: LifecycleOwner,
    val listener: ZalvoNoFragmentHolder,
    val thumbnailBinder: DownloadActionLambda?,
) : BindingViewHolder2(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(uxViewModel)
        binding.setStateModel(listener)
    }

    override fun bind(item: Any) {
        binding.setItemModel(item as CamEvent)
    }
}

package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.ui.binding.ItemBinding2

/**
 * A text row of the dash cam lists: the date header of a day's records, or the title of a row.
 * [kind] tells the lists apart.
 */
class ItemTextViewHolder(val binding: ItemBinding2, lifecycleOwner: LifecycleOwner, val kind: Int) :
    BindingViewHolder2(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: Any) {
        binding.label.text = when (item) {
            is CamEvent -> item.itemTime
            is RemoteVideoItem -> item.title ?: ""
            else -> item.toString()
        }
    }
}

/*
 * Shows one RemoteVideoItem in a SeatItemBinding row. The init block wires the lifecycle owner,
 * view model and listener into the binding once, and bind refills the item's fields each time the
 * row is reused. Whether the item's tags are null or empty decides the checked flag and which
 * fields feed the two texts.
 */
package app.zalvono.events

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.event.ConnectionManager
import app.text.DateTimeFormats
import app.ui.binding.SeatItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.b0

class UxZalvoNoItemViewHolder(
    @JvmField val binding: SeatItemBinding,
    val viewModel: UxZalvoNoViewModel,
    lifecycleOwner: LifecycleOwner,
    listener: SelectionListener
) : BindingViewHolder2(binding.root) {

    init {
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setStatus(viewModel)
        binding.setDetails(listener)
    }

    override fun bind(item: Any) {
        // Any item that is not a RemoteVideoItem makes this cast throw ClassCastException.
        val itemInfo = item as RemoteVideoItem
        binding.setHeat(itemInfo)
        binding.setChecked(!itemInfo.tags.isNullOrEmpty())

        val tags = itemInfo.tags
        binding.labelView.text = if (tags.isNullOrEmpty()) {
            ""
        } else {
            itemInfo.thumbnailPath?.let {
                it.b0("yyyyMMddHHmmss")
            }.run {
                DateTimeFormats.formatTime(10,null, this, true, false)
            }
        }

        binding.valueView.text = if (tags.isNullOrEmpty()) {
            DateTimeFormats.formatTime(10,null, itemInfo.createdDate, true, false)
        } else {
            itemInfo.description?.let {
                it.b0("yyyyMMddHHmmss")
            }.run {
                DateTimeFormats.formatTime(10,null, this, true, false)
            }
        }

        Glide.with(binding.leftIcon)
            .load(ConnectionManager.getInstance().getAddress(false) + itemInfo.thumbNailUrl)
            .listener(VisibilityImageListener(this))
            .into(binding.leftIcon)
    }
}

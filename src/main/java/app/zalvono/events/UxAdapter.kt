/*
 * Shows CamEvent entries as header rows and event thumbnail rows, choosing the row kind from each
 * entry's item. Header rows bind the entry directly, while thumbnail rows get the event, whether
 * they close their section, and the thumbnail loader, which receives the thumbnail view, the video
 * icon view and the event. ListAdapter diffs list changes with ItemDiffCallback.
 */
package app.zalvono.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder2
import app.zalvono.callbacks.DownloadActionLambda
import app.diff.ItemDiffCallback
import app.ui.binding.CheckItemBinding
import app.ui.callback.TriFunction

// The Adapter that supports multiple view types
class UxAdapter(
    val uxViewModel: UxZalvoNoViewModel,
    val lifecycleOwner: LifecycleOwner,
    val  listener:ZalvoNoFragmentHolder,
    thumbnailBinder: DownloadActionLambda
) : ListAdapter<CamEvent, BindingViewHolder2>(ItemDiffCallback(29)) {

    /**
     * Kept as a TriFunction and cast back to DownloadActionLambda when thumbnail rows are made;
     * the cast holds because the constructor only accepts that type.
     */
    val thumbnailBinder: TriFunction = thumbnailBinder

    // Determine the view type based on the item in the list
    override fun getItemViewType(position: Int): Int {
        // An Int item marks a section header, so it takes a text row; any other item takes a
        // thumbnail row.
        return if (getItem(position).item is Int) {
            VIEW_TYPE_TEXT
        } else {
            VIEW_TYPE_VIDEO_THUMBNAIL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val g=lifecycleOwner
        return  when (viewType) {
             VIEW_TYPE_TEXT -> {
                val binding=app.ui.binding.ItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
                ItemTextViewHolder(binding,g,0)
            }
            VIEW_TYPE_VIDEO_THUMBNAIL -> {
                val binding=CheckItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                val i=this.thumbnailBinder as DownloadActionLambda
                VideoThumbnailViewHolder(binding,uxViewModel,g,listener,i)
            }
            else -> {
                // Only reached for view types that getItemViewType never returns, and it falls
                // back to a text row.
                val binding=app.ui.binding.ItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
                ItemTextViewHolder(binding, g, 0)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) {
        when (holder) {
            is ItemTextViewHolder -> {
                val o=getItem(position)
                holder.bind(o)
            }
            is VideoThumbnailViewHolder -> {
                // The last entry of a section is followed by a header (Int) item or ends the list
                val isLastInSection = if (currentList.size - 1 != position) currentList[position + 1].item is Int else true
                // For entries [header, A, B, header, C], B is last because the next item is an
                // Int, and C is last because it ends the list.
                val o=getItem(position)
                val binding = holder.binding
                binding.setEvent(o)
                binding.setLastInSection(isLastInSection)
                val binder = holder.thumbnailBinder
                // Without a loader, this bind leaves the thumbnail and video icon views untouched.
                if (binder != null) {
                    val thumbnailView: AppCompatImageView = binding.thumbnailImageView
                    val videoIconView: AppCompatImageView = binding.videoIconView
                    binder.invoke(thumbnailView, videoIconView, o)
                }
            }
            else->{
                val o=getItem(position)
                holder.bind(o)
            }
        }

    }

    companion object {
        private const val VIEW_TYPE_TEXT = 1
        private const val VIEW_TYPE_VIDEO_THUMBNAIL = 2
    }
}

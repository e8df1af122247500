/*
 * Lists rows of a single kind, fixed for the whole adapter by defaultType, which picks both the
 * diff callback and the layout. Holders are MultiTypeViewHolder, whose own type code comes from
 * the binding class. For example, defaultType 2 yields code 17 (ITEM_NOTICE_IMAGE_TYPE), so bind
 * expects UxNoticeUrlImgs items. Items are typed Any, and submitting another class makes bind
 * throw.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.zalvono.events.RemoteItemDiffCallback
import app.calendar3.VehicleReportDiffCallback
import app.diff.ItemDiffCallback
import app.ui.binding.ImageListItemBinding
import app.ui.binding.NoticeUrlImgsBinding
import app.ui.binding.TextBinding3
import app.ui.binding.TextBinding5

// defaultType selects the row layout: 0 and 1 text rows, 2 notice images, anything else an image list item
class MultiTypeListAdapter(val lifecycleOwner: LifecycleOwner, val defaultType: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(
        when (defaultType) {
            /**
             * Diff selection uses 1, 2 and 3, while layout selection uses 0, 1 and 2. So type 0
             * shares the default callback, and type 3 gets its own callback but the fallback
             * layout.
             */
            1 -> ItemDiffCallback(18)
            2 -> RemoteItemDiffCallback(27)
            3 -> VehicleReportDiffCallback(1)
            else -> ItemDiffCallback(16)
        }
    ) {
    // viewType is never consulted, so every holder this adapter creates has the same layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (defaultType) {
            0 -> MultiTypeViewHolder(TextBinding3.inflate(inflater, parent, false), lifecycleOwner)
            1 -> MultiTypeViewHolder(
                TextBinding5.inflate(inflater, parent, false),
                lifecycleOwner
            )
            2 -> MultiTypeViewHolder(
                NoticeUrlImgsBinding.inflate(
                    inflater, parent, false
                ), lifecycleOwner
            )
            else -> MultiTypeViewHolder(
                ImageListItemBinding.inflate(
                    inflater, parent, false
                ), lifecycleOwner)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        when (defaultType) {
            0 -> viewHolder.bind(getItem(position))
            1 -> viewHolder.bind(getItem(position))
            2 -> viewHolder.bind(getItem(position))
            else -> viewHolder.bind(getItem(position))
        }
    }
}

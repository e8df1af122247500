/*
 * Shows one remote event group as rows: an optional header with a formatted title, the group row,
 * and one row per tag when expanded. Row count and view types come from eventGroup and the
 * expanded flag rather than from the submitted list, so tag positions are fixed offsets into
 * eventGroup.tags. Check changes on the group and tag rows go to the two listeners passed in.
 */
package app.zalvono.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zalvono.callbacks.BindingImageListener
import app.event.ConnectionManager
import app.map.favorite.FragmentClickListener
import app.text.DateTimeFormats
import app.ui.binding.ItemBinding2
import app.ui.binding.SeatItemBinding
import app.ui.binding.ToggleItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.t0_2
import java.util.Date

class EventListAdapter(
    val eventGroup: RemoteVideoItem,
    private val lifecycleOwner: LifecycleOwner?,
    private val viewModel: UxZalvoNoViewModel,
    checkListener: EventCheckListener?,
    expandListener: ChildCheckListener?,
) : ListAdapter<RemoteVideoItem, RecyclerView.ViewHolder>(DiffCalculator(1)) {

    /**
     * The listeners are stored under the interface type and cast back to their concrete classes in
     * onCreateViewHolder.
     */
    private val checkListener: SelectionListener? = checkListener
    private val expandListener: SelectionListener? = expandListener

    /**
     * Read by getItemCount: while true, one row per tag is added after the group row.
     */
    var isExpanded by t0_2(this)

    /** The expanded flag under the name the expand-icon click listener toggles. */
    var isExpanded2: Boolean
        get() = isExpanded
        set(value) { isExpanded = value }

    /** The tag rows shown or hidden by expanding: [count] rows after the first [start] rows. */
    fun i(start: Int, count: Int) = notifyItemRangeInserted(start, count)

    /**
     * The removal counterpart of i, notifying that count rows starting at start are gone.
     */
    fun j(start: Int, count: Int) = notifyItemRangeRemoved(start, count)
    /**
     * One listener instance, built with this adapter, is set on the expand icon of every bound
     * group row.
     */
    private val expandIconClickListener = FragmentClickListener(3, this)

    /**
     * With isSelected, position 0 is the header (type 0), 1 is the group row (type 2), and later
     * positions are tags (type 1). Without it, the group row takes position 0.
     */
    override fun getItemViewType(position: Int) = when {
        eventGroup.isSelected -> when (position) {
            0 -> 0
            1 -> 2
            else -> 1
        }
        else -> when (position) {
            0 -> 2
            else -> 1
        }
    }

    /**
     * Example with 3 tags: isSelected gives 5 rows expanded and 2 collapsed, and without it 4 and
     * 1. Null tags add no rows.
     */
    override fun getItemCount() = when {
        eventGroup.isSelected -> when {
            isExpanded -> 2 + (eventGroup.tags?.size ?: 0)
            else -> 2
        }
        else -> when {
            isExpanded -> 1 + (eventGroup.tags?.size ?: 0)
            else -> 1
        }
    }

    /**
     * Types 0, 1 and 2 match getItemViewType. Any other type falls back to a header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> LifecycleViewHolder(
                ItemBinding2.inflate(LayoutInflater.from(parent.context), parent),
                lifecycleOwner
            )
            1 -> ToggleViewHolder(
                ToggleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
                lifecycleOwner,
                expandListener as ChildCheckListener?
            )
            2 -> EditableViewHolder(
                SeatItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // The group row is bound to eventGroup once at creation, since every group row
                    // of this adapter shows the same group.
                    heat = eventGroup
                },
                viewModel,
                lifecycleOwner,
                checkListener as EventCheckListener?
            )
            else -> LifecycleViewHolder(
                ItemBinding2.inflate(LayoutInflater.from(parent.context), parent),
                lifecycleOwner
            )
        }
    }

    /**
     * Tag rows bind one tag each, and the group row binds eventGroup's times, count, day span and
     * thumbnail. The header shows eventGroup's description formatted as a date.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ToggleViewHolder -> {
                // Subtracts the rows above the tags: with isSelected, position 2 is tag 0.
                val index = if (eventGroup.isSelected) position - 2 else position - 1
                // True only for the last tag row. With null tags the size defaults to 1, so index
                // 0 counts as last.
                val isPositionOutOfBounds = if (eventGroup.isSelected) (position - 2) == (eventGroup.tags?.size
                    ?: 1) - 1 else (position - 1) == ((eventGroup.tags?.size ?: 1) - 1)
                // When tags is null, a placeholder item with empty fields is bound instead.
                val item = eventGroup.tags?.get(index) ?: RemoteVideoItem("", "", "", "", "", Date(), -1)
                val isEditMode = eventGroup.isEditMode
                holder.binding.apply {
                    this.item = item
                    timeText.text = DateTimeFormats.formatDate(
                        10,
                        null,
                        item.startTime?.let { e_2.b0(it.toString(), "yyyyMMddHHmmss") },
                        true,
                        false
                    )
                    isLast = isPositionOutOfBounds
                    this.isEditMode = isEditMode
                    // The thumbnail URL is the connection base URL followed by the item's path,
                    // and the holder is handed to the load listener.
                    Glide.with(thumbnailImage)
                        .load(ConnectionManager.getInstance().getBaseUrl(false) + item.thumbnailPath)
                        .listener(k1.ImageLoadListener.a(BindingImageListener(2, holder)) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                        .into(thumbnailImage)
                }
            }
            is EditableViewHolder -> {
                val binding = holder.binding
                binding.startTimeText.text = DateTimeFormats.formatDate(
                    10,
                    null,
                    eventGroup.startTime?.let { e_2.b0(it.toString(), "yyyyMMddHHmmss") },
                    true,
                    false
                )
                binding.endTimeText.text = DateTimeFormats.formatDate(
                    10,
                    null,
                    eventGroup.endTime?.let { e_2.b0(it.toString(), "yyyyMMddHHmmss") },
                    true,
                    false
                )
                binding.expandIcon.setOnClickListener(expandIconClickListener)
                // Counts checked tags, giving 0 when tags is null. It is shown over the tag total,
                // which defaults to 1: 2 of 5 checked shows "2/5", and no tags shows "0/1".
                val checkedCount = eventGroup.tags?.filter { it.isChecked.value == true }?.size ?: 0
                binding.countText.text = "$checkedCount/${eventGroup.tags?.size ?: 1}"
                // Dates truncated to the day, so the difference counts calendar days
                val startDate = e_2.b0(
                    e_2.a0(e_2.b0(eventGroup.startTime?.toString() ?: "", "yyyyMMddHHmmss"), "yyyyMMdd", null),
                    "yyyyMMdd"
                )
                val endDate = e_2.b0(
                    e_2.a0(e_2.b0(eventGroup.endTime?.toString() ?: "", "yyyyMMddHHmmss"), "yyyyMMdd", null),
                    "yyyyMMdd"
                )
                // If either day date could not be produced, the day span is left unset.
                if (endDate != null && startDate != null) {
                    // Whole days between the two truncated dates, rounded so a 23- or 25-hour
                    // daylight-saving day still counts as one. Midnight to midnight two days later
                    // is 172800000 / 86400000 = 2.
                    val days = Math.round((endDate.time - startDate.time) / 86400000.0).toInt()
                    // Events that start and end on the same day give 0 and show no day text.
                    if (days > 0) {
                        binding.showDays = true
                        // The day count is the argument of a string resource looked up through the
                        // holder's view model context.
                        binding.daysText.text = holder.viewModel.context.getString(2131886845, days.toString())
                    }
                }
                // Uses the same URL rule as tag rows, with eventGroup's thumbnail path.
                Glide.with(binding.thumbnailImage)
                    .load(ConnectionManager.getInstance().getBaseUrl(false) + eventGroup.thumbnailPath)
                    .listener(k1.ImageLoadListener.a(BindingImageListener(1, holder)) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                    .into(binding.thumbnailImage)
            }
            is LifecycleViewHolder -> holder.binding.titleText.text =
                DateTimeFormats.format(62, null, eventGroup.description?.let { e_2.b0(it, "yyyyMMddHHmmss") }, false, false)
        }
    }
}

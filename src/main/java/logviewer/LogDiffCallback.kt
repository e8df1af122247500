package logviewer

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two snapshots of the log list (a missing list counts as empty). A log line is the same
 * item, with the same contents, only when it is equal. kind is the callers' tag and changes
 * nothing.
 */
class LogDiffCallback(
    val kind: Int,
    private val oldList: List<Any?>?,
    private val newList: List<Any?>?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList?.size ?: 0

    override fun getNewListSize(): Int = newList?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList!![oldItemPosition] == newList!![newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList!![oldItemPosition] == newList!![newItemPosition]
}

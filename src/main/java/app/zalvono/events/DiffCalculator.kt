package app.zalvono.events

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the remote event list which rows stayed: a row is the same recording when its front and
 * rear files and its time match, and unchanged when all its values match.
 */
class DiffCalculator(val kind: Int) : DiffUtil.ItemCallback<RemoteVideoItem>() {
    override fun areItemsTheSame(oldItem: RemoteVideoItem, newItem: RemoteVideoItem): Boolean =
        oldItem.frontFileName == newItem.frontFileName &&
            oldItem.rearFileName == newItem.rearFileName &&
            oldItem.createdDate == newItem.createdDate

    override fun areContentsTheSame(oldItem: RemoteVideoItem, newItem: RemoteVideoItem): Boolean = oldItem == newItem
}

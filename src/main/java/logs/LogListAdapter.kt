package logs

import androidx.lifecycle.LifecycleOwner
import app.base.OneShotEvent
import diff.DiffListAdapter
import hmns.global.utils.log.NetworkLog
import logfile.ItemState

/**
 * The rows of the log pages, one text row per item: the network log viewer's logs (time,
 * direction, method and address; a tap opens the log) or the stored log files of the share page
 * (date and name; a tap selects the file). The pages hand the items in through [items].
 */
class LogListAdapter private constructor(
    val lifecycleOwner: LifecycleOwner,
    private val onLogClick: ((Any?) -> Unit)?,
    private val fileViewModel: ItemViewModel?
) : DiffListAdapter() {

    /** The network log viewer's list; [onLogClick] gets the tapped log. */
    constructor(lifecycleOwner: LifecycleOwner, onLogClick: (Any?) -> Unit) : this(lifecycleOwner, onLogClick, null)

    /** The log file share page's list; a tapped file goes to the page's file-selected event. */
    constructor(viewModel: ItemViewModel, lifecycleOwner: LifecycleOwner) : this(lifecycleOwner, null, viewModel)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = items[position]) {
            is NetworkLog -> {
                holder.text.text = "${item.time} ${item.type} ${item.method ?: ""} ${item.url}"
                holder.text.setOnClickListener { onLogClick?.invoke(item) }
            }
            is ItemState -> {
                holder.text.text = listOfNotNull(item.date, item.label ?: item.file?.name).joinToString(" ")
                holder.text.setOnClickListener { fileViewModel?.fileSelectedEvent?.j(OneShotEvent(item.file)) }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
